/*
 * Provides a common abstract parent for these blocks that passes the name, tile class and render
 * id straight to BlockMechanic and adds no behaviour.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanic;

import net.minecraft.tileentity.TileEntity;

public abstract class BlockAsgardianMechanic extends BlockMechanic {
    public BlockAsgardianMechanic(String name, Class<? extends TileEntity> tileEntityClass, int renderId) {
        super(name, tileEntityClass, renderId);
    }
}
