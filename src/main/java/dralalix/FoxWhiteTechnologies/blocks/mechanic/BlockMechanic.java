/*
 * Abstract base for the mechanic blocks: it hands the name and tile entity class to BotaniaBlock,
 * then passes the given render id to setModel.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.blocks.BotaniaBlock;

import net.minecraft.tileentity.TileEntity;

public abstract class BlockMechanic extends BotaniaBlock {
    public BlockMechanic(String name, Class<? extends TileEntity> tileEntityClass, int renderId) {
        super(name, tileEntityClass);
        setModel(renderId);
    }
}
