// Stand-in for AE2's TileEventType: when a @TileEvent method runs (each tick, world save/load, description write/read).
package appeng.tile.events;

public enum TileEventType {
    TICK, WORLD_NBT_READ, WORLD_NBT_WRITE, NETWORK_READ, NETWORK_WRITE
}
