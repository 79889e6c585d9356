/*
 * Tile-backed block bound to TileGaiaKiller that reports "killer/" as its folder.
 */
package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxWhiteTechnologies.tile.TileGaiaKiller;

public class BlockGaiaKiller extends BotaniaBlock {

    public BlockGaiaKiller(String name) {
        super(name, TileGaiaKiller.class);
    }

    @Override
    public String getFolder() {
        return "killer/";
    }
}
