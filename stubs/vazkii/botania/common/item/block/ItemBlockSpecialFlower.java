// Stand-in for Botania's special flower item: ofType(name) makes a flower stack, its type in the "type" tag.
package vazkii.botania.common.item.block;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import vazkii.botania.common.block.ModBlocks;

public class ItemBlockSpecialFlower extends ItemBlock {
    public ItemBlockSpecialFlower(Block block) {
        super(block);
    }

    /** A stack of one special flower of the given type, e.g. "orechid", "endoflame". */
    public static ItemStack ofType(String type) {
        ItemStack stack = new ItemStack(ModBlocks.specialFlower);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("type", type);
        stack.func_77982_d(tag);
        return stack;
    }
}
