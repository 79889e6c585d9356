// Stand-in for FoxLib's inventory owner: told of every change of its FoxInternalInventorys.
package dralalix.FoxLib.tile.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public interface IInventoryHandler {
    /** removed: the stack taken out or replaced (null if none); added: the stack put in (null if none). */
    void onChangeInventory(IInventory inv, int slot, InvOperation operation, ItemStack removed, ItemStack added);
}
