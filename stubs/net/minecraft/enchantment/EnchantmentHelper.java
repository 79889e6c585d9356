// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels in a stack's "ench" list.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null || stack.func_77978_p() == null) return 0;
        NBTTagList l = stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < l.func_74745_c(); i++)
            if (l.func_150305_b(i).func_74765_d("id") == id) return l.func_150305_b(i).func_74765_d("lvl");
        return 0;
    }
}
