/*
 * Block for TileWirelessManaController that reports "wm/" as its folder. In func_149749_a it ends
 * the controller's session before deferring to the parent's handling.
 */
package dralalix.FoxWhiteTechnologies.blocks.wm;

import dralalix.FoxWhiteTechnologies.blocks.BotaniaBlock;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockWirelessManaController extends BotaniaBlock {
    public BlockWirelessManaController(String name) {
        super(name, TileWirelessManaController.class);
    }

    public String getFolder() {
        return "wm/";
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // The tile is looked up before the parent call, and the parent call is made whether or not
        // a controller was found here.
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        if (tileEntity instanceof TileWirelessManaController controller) {
            controller.killSession();
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
