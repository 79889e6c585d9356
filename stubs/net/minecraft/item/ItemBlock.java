// Stand-in for Minecraft's ItemBlock: the item of a block; using it places the block (meta = damage) beside the clicked side.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;
    public ItemBlock(Block block) { this.field_150939_a = block; }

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
            x += o[side * 3];
            y += o[side * 3 + 1];
            z += o[side * 3 + 2];
        }
        // Unlike the real item, nothing checks edit rights, height or entities in the way, and no
        // onBlockPlacedBy call or sound follows.
        if (stack.field_77994_a <= 0 || !world.func_72899_e(x, y, z) || !world.func_147439_a(x, y, z).isReplaceable(world, x, y, z)) return false;
        if (world.func_147465_d(x, y, z, field_150939_a, stack.func_77960_j(), 3)) stack.field_77994_a--;
        return true;
    }
}
