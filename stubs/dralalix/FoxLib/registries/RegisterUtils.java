// Stand-in for FoxLib's RegisterUtils: registers a block with its item class under the block's name, and a tile entity class.
package dralalix.FoxLib.registries;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public final class RegisterUtils {
    private RegisterUtils() {
    }

    /** Registers the block under its name (its unlocalized name without "tile."). */
    public static void registerBlock(Block block, Class<? extends ItemBlock> itemBlock) {
        GameRegistry.registerBlock(block, itemBlock, block.func_149739_a().substring("tile.".length()));
    }

    /** Registers the tile class under its simple name. */
    public static void registerTile(Class<? extends TileEntity> tile) {
        GameRegistry.registerTileEntity(tile, tile.getSimpleName());
    }
}
