/*
 * Spreader tile whose name is the valhallaSpreader block's func_149739_a string with the "tile."
 * prefix removed, and whose mana per second is the WTConfig.manaPerSecValhallaSpreader setting.
 */
package dralalix.FoxWhiteTechnologies.tile.spreaders;

import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.config.WTConfig;

public class TileValhallaSpreader extends TileCustomSpreader {

    @Override
    public String getName() {
        return ModBlocks.valhallaSpreader.func_149739_a().replace("tile.", "");
    }

    @Override
    public int getManaPerSec() {
        return WTConfig.manaPerSecValhallaSpreader;
    }
}
