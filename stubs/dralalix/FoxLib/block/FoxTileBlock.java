// Stand-in for FoxLib's FoxTileBlock: a FoxBaseBlock with a tile entity; right-click opens its registered GUI (or empties a water bucket into it), breaking drops its items.
package dralalix.FoxLib.block;

import dralalix.FoxLib.FoxLib;
import dralalix.FoxLib.registries.GuiRegistry;
import dralalix.FoxLib.tile.FoxBaseInvTile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;

public class FoxTileBlock extends FoxBaseBlock implements ITileEntityProvider {
    private final Class<? extends TileEntity> tileClass;

    public FoxTileBlock(String modId, String name, Class<? extends TileEntity> tileClass) {
        super(modId, name);
        this.tileClass = tileClass;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        try {
            return tileClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + tileClass.getName(), e);
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof IFluidHandler handler && emptyBucket(handler, player, side)) return true;
        if (player.func_70093_af()) return false;
        int id = GuiRegistry.INSTANCE.find(this, tile);
        if (id < 0) return false;
        player.openGui(FoxLib.instance, id, world, x, y, z);
        return true;
    }

    /** A held water bucket fills the tile with 1000 mB when all of it fits, leaving an empty bucket. */
    private static boolean emptyBucket(IFluidHandler handler, EntityPlayer player, int side) {
        ItemStack held = player.func_70694_bm();
        if (held == null || held.func_77973_b() != Items.field_151131_as) return false;
        FluidStack fluid = new FluidStack(FluidRegistry.WATER, 1000);
        ForgeDirection from = ForgeDirection.getOrientation(side);
        if (handler.fill(from, fluid, false) == fluid.amount) {
            handler.fill(from, fluid, true);
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Items.field_151133_ar));
        }
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof FoxBaseInvTile holder) {
            List<ItemStack> drops = new ArrayList<>();
            holder.getDrops(world, x, y, z, drops);
            for (ItemStack s : drops) world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, s));
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
