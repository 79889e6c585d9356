// Stand-in for Botania's IManaItem: an item whose stacks carry mana (charged and drained by machines).
package vazkii.botania.api.mana;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface IManaItem {
    int getMana(ItemStack stack);

    int getMaxMana(ItemStack stack);

    /** Adds (or, negative, takes) mana. */
    void addMana(ItemStack stack, int mana);

    boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool);

    boolean canExportManaToPool(ItemStack stack, TileEntity pool);
}
