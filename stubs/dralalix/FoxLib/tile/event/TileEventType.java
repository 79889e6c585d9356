// Stand-in for FoxLib's TileEventType: the moments a FoxBaseTile runs its @TileEvent methods.
package dralalix.FoxLib.tile.event;

public enum TileEventType {
    /** Each world tick; no argument. */
    TICK,
    /** The tile's NBT save; argument NBTTagCompound. */
    SERVER_NBT_WRITE,
    /** The tile's NBT load; argument NBTTagCompound. */
    SERVER_NBT_READ,
    /** Writing the description bytes; argument ByteBuf. */
    CLIENT_NBT_WRITE,
    /** Reading the description bytes; argument ByteBuf, returns whether anything changed. */
    CLIENT_NBT_READ
}
