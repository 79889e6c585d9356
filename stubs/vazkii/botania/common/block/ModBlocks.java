// Stand-in for Botania's ModBlocks: the blocks the add-on names, made at class load, registered as "Botania:<name>" by init().
package vazkii.botania.common.block;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import vazkii.botania.common.block.mana.BlockAlchemyCatalyst;
import vazkii.botania.common.block.mana.BlockConjurationCatalyst;
import vazkii.botania.common.item.block.ItemBlockSpecialFlower;

public final class ModBlocks {
    public static Block livingrock = new BlockLivingrock();
    public static Block specialFlower = new BlockSpecialFlower();
    /**
     * A plain block with no tile entity here, unlike Botania's mana pool, whose tile holds mana
     * and counts as a pool for sparks.
     */
    public static Block pool = new Block(Material.field_151576_e) {}.func_149663_c("pool");
    public static Block alchemyCatalyst = new BlockAlchemyCatalyst();
    public static Block conjurationCatalyst = new BlockConjurationCatalyst();

    private ModBlocks() {
    }

    /** Called from Botania's preInit. */
    public static void init() {
        for (Block b : new Block[] {livingrock, pool, alchemyCatalyst, conjurationCatalyst}) {
            GameRegistry.registerBlock(b, ItemBlock.class, b.func_149739_a().substring("tile.".length()));
        }
        GameRegistry.registerBlock(specialFlower, ItemBlockSpecialFlower.class, "specialFlower");
    }
}
