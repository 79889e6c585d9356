/*
 * Spreader tile whose name is the helheimSpreader block's func_149739_a string with the "tile."
 * prefix removed, and whose mana per second is the WTConfig.manaPerSecHelheimSpreader setting.
 */
package dralalix.FoxWhiteTechnologies.tile.spreaders;

import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.config.WTConfig;

public class TileHelheimSpreader extends TileCustomSpreader {

    @Override
    public String getName() {
        return ModBlocks.helheimSpreader.func_149739_a().replace("tile.", "");
    }

    @Override
    public int getManaPerSec() {
        return WTConfig.manaPerSecHelheimSpreader;
    }
}
