// Stand-in for FoxLib's InvOperation: which kind of change a FoxInternalInventory reports to its owner.
package dralalix.FoxLib.tile.inventory;

public enum InvOperation {
    /** markDirty(): slot -1, no stacks. */
    @Deprecated
    markDirty,
    setInventorySlotContents,
    decreaseStackSize
}
