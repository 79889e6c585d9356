// Stand-in for AE2's IAEStack: a stack of items or fluids with a long size, as the ME network counts them.
package appeng.api.storage.data;

import net.minecraft.nbt.NBTTagCompound;

public interface IAEStack<T extends IAEStack<T>> {
    long getStackSize();

    T setStackSize(long size);

    default void incStackSize(long by) {
        setStackSize(getStackSize() + by);
    }

    T copy();

    /** Same item/fluid (and tag), size left out. */
    boolean isSameType(Object other);

    void writeToNBT(NBTTagCompound tag);
}
