// Stand-in for Minecraft's TileEntityFurnace: only the fuel table (vanilla values of the stand-in's items).
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
    public static int func_145952_a(ItemStack stack) {
        if (stack == null) return 0;
        Item item = stack.func_77973_b();
        if (item instanceof ItemBlock ib) {
            Block b = ib.field_150939_a;
            if (b == Blocks.field_150402_ci) return 16000;
            if (b.func_149688_o() == Material.field_151575_d) return 300;
        }
        if (item == Items.field_151055_y) return 100;
        if (item == Items.field_151044_h) return 1600;
        if (item == Items.field_151129_at) return 20000;
        if (item == Items.field_151072_bj) return 2400;
        // Other items give 0 here; Forge's furnace also asks GameRegistry for mod fuel values.
        return 0;
    }
}
