package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxWhiteTechnologies.tile.spreaders.TileCustomSpreader;

/**
 * One block class for the four spreaders; each instance is bound to its own spreader tile.
 */
public class BlockCustomSpreader extends BotaniaBlock {

    public BlockCustomSpreader(String name, Class<? extends TileCustomSpreader> tileClass) {
        super(name, tileClass);
    }
}
