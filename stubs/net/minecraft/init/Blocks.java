// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered as "minecraft:<name>" with their items.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Only these seven vanilla blocks exist here.
 */
public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {}.func_149663_c("air"));
    public static final Block field_150348_b = reg("stone", new BlockStone().func_149663_c("stone").func_149658_d("stone"));
    public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e) {}.func_149663_c("bedrock").func_149658_d("bedrock"));
    /**
     * This log is a plain wood block, without the wood types and facing that the real log keeps in
     * its metadata.
     */
    public static final Block field_150364_r = reg("log", new Block(Material.field_151575_d) {}.func_149663_c("log").func_149658_d("log"));
    public static final Block field_150335_W = reg("tnt", new BlockTNT().func_149663_c("tnt").func_149658_d("tnt"));
    public static final Block field_150424_aL = reg("netherrack", new BlockNetherrack().func_149663_c("hellrock").func_149658_d("netherrack"));
    public static final Block field_150402_ci = reg("coal_block", new Block(Material.field_151576_e) {}.func_149663_c("blockCoal").func_149658_d("coal_block"));

    static {
        field_150348_b.setHarvestLevel("pickaxe", 0);
        field_150424_aL.setHarvestLevel("pickaxe", 0);
        field_150402_ci.setHarvestLevel("pickaxe", 0);
        field_150364_r.setHarvestLevel("axe", 0);
        for (Block b : new Block[]{field_150348_b, field_150357_h, field_150364_r, field_150335_W, field_150424_aL, field_150402_ci})
            Item.register(Block.field_149771_c.func_148750_c(b), new ItemBlock(b));
    }

    private static Block reg(String name, Block b) {
        Block.register(name, b);
        return b;
    }
}
