// Stand-in for FoxLib's InvOperation: which kind of change a FoxInternalInventory reports to its owner.
package dralalix.FoxLib.tile.inventory;

public enum InvOperation {
    /** markDirty() was called: no slot is named and no stacks are given. */
    @Deprecated
    markDirty,
    setInventorySlotContents,
    decreaseStackSize
}
