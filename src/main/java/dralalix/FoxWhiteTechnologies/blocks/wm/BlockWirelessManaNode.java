package dralalix.FoxWhiteTechnologies.blocks.wm;

import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaNode;
import dralalix.FoxWhiteTechnologies.blocks.BotaniaBlock;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Abstract base for wireless mana node blocks; the provider and receiver here extend it. It
 * reports "wm/" as its folder, and in func_149749_a it ends the session of any tile implementing
 * IWirelessManaNode before the parent runs.
 */
public abstract class BlockWirelessManaNode extends BotaniaBlock {
    public BlockWirelessManaNode(String name, Class<? extends TileEntity> tileEntityClass) {
        super(name, tileEntityClass);
    }

    public String getFolder() {
        return "wm/";
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        // Matching on the interface rather than a class lets one override serve every node tile
        // type; with no matching tile only the parent call happens.
        if (tileEntity instanceof IWirelessManaNode node) {
            node.killSession();
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
