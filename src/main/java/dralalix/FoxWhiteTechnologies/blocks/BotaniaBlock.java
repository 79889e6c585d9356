/*
 * Shared base for tile-backed blocks: passes the name and tile entity class to FoxTileBlock under
 * the fixed namespace "foxwhitetechnologies", then assigns FoxWTCore.TAB.
 */
package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxLib.block.FoxTileBlock;
import dralalix.FoxWhiteTechnologies.FoxWTCore;

import net.minecraft.tileentity.TileEntity;

public abstract class BotaniaBlock extends FoxTileBlock {

    public BotaniaBlock(String name, Class<? extends TileEntity> tileEntityClass) {
        super("foxwhitetechnologies", name, tileEntityClass);
        this.func_149647_a(FoxWTCore.TAB);
    }
}
