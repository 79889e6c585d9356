// Stand-in for Forge's ForgeHooks: whether the player's held tool may harvest a block (the block's Forge rule decides).
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

public class ForgeHooks {
    public static boolean canHarvestBlock(Block block, EntityPlayer player, int metadata) {
        return block.canHarvestBlock(player, metadata);
    }
}
