// Stand-in for FoxLib's TileEventType: the moments a FoxBaseTile runs its @TileEvent methods.
package dralalix.FoxLib.tile.event;

public enum TileEventType {
    /** Each world tick. */
    TICK,
    /** NBT save and load; argument NBTTagCompound. */
    SERVER_NBT_WRITE, SERVER_NBT_READ,
    /** Description bytes for the client; never sent here, as client and server share the tile. */
    CLIENT_NBT_WRITE, CLIENT_NBT_READ
}
