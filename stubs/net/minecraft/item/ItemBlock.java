// Stand-in for Minecraft's ItemBlock: the item of a block; using it places the block beside the clicked side.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;
    public ItemBlock(Block block) { this.field_150939_a = block; }
    public Block func_150939_a_() { return field_150939_a; }

    /** Placed metadata: the stack's damage. */
    @Override
    public int func_77647_b(int damage) { return damage; }

    @Override
    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    @Override
    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

    @Override
    public IIcon func_77617_a(int damage) { return field_150939_a.func_149691_a(1, damage); }

    @Override
    public void func_94581_a(IIconRegister reg) {}

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        if (!world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) {
            int[] o = {0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0};
            if (side < 0 || side > 5) return false;
            x += o[side * 3];
            y += o[side * 3 + 1];
            z += o[side * 3 + 2];
        }
        if (stack.field_77994_a <= 0 || !world.func_72899_e(x, y, z) || !world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) return false;
        int meta = field_150939_a.func_149660_a(world, x, y, z, side, hx, hy, hz, func_77647_b(stack.func_77960_j()));
        if (placeBlockAt(stack, player, world, x, y, z, side, hx, hy, hz, meta)) stack.field_77994_a--;
        return true;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) {
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
        return true;
    }
}
