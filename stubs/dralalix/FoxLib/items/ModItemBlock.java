// Stand-in for FoxLib's ModItemBlock: the item of a FoxLib block; when enableTooltips is on its tooltip is the block's addInformation.
package dralalix.FoxLib.items;

import dralalix.FoxLib.block.FoxBaseBlock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ModItemBlock extends ItemBlock {
    public boolean enableTooltips = true;

    public ModItemBlock(Block block) {
        super(block);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {
        if (enableTooltips) ((FoxBaseBlock) field_150939_a).addInformation(stack, player, list, advanced);
    }
}
