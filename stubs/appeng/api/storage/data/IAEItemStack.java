// Stand-in for AE2's IAEItemStack: an item stack on the ME network.
package appeng.api.storage.data;

import net.minecraft.item.ItemStack;

public interface IAEItemStack extends IAEStack<IAEItemStack> {
    /** A fresh ItemStack of this type, its size capped to an int. */
    ItemStack getItemStack();
}
