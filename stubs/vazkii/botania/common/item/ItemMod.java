// Stand-in for Botania's plain item base: a named item, with subtypes named "<name><damage>" when it has them.
package vazkii.botania.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemMod extends Item {
    public ItemMod(String name, boolean subtypes, int maxStack) {
        func_77655_b(name);
        func_77625_d(maxStack);
        field_77787_bX = subtypes;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return field_77787_bX ? func_77658_a() + stack.func_77960_j() : func_77658_a();
    }
}
