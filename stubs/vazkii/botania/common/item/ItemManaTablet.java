// Stand-in for Botania's mana tablet: a mana item keeping its mana (0..500,000) in the stack's "mana" NBT int.
package vazkii.botania.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.mana.IManaItem;

public class ItemManaTablet extends Item implements IManaItem {
    public static final int MAX_MANA = 500000;

    public ItemManaTablet() {
        func_77655_b("manaTablet");
        func_77625_d(1);
    }

    /** A tablet stack holding the given mana. */
    public static ItemStack withMana(int mana) {
        ItemStack stack = new ItemStack(ModItems.manaTablet);
        ((ItemManaTablet) ModItems.manaTablet).addMana(stack, mana);
        return stack;
    }

    @Override
    public int getMana(ItemStack stack) {
        return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("mana");
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        return MAX_MANA;
    }

    /** Adds (or, negative, takes) mana, kept within 0..MAX_MANA. */
    @Override
    public void addMana(ItemStack stack, int mana) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("mana", Math.max(0, Math.min(MAX_MANA, getMana(stack) + mana)));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
        return true;
    }
}
