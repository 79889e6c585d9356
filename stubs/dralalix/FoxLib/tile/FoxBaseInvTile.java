// Stand-in for FoxLib's FoxBaseInvTile: a FoxBaseTile that exposes its internal inventory as ISidedInventory, saves it, and lists its drops.
package dralalix.FoxLib.tile;

import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.IInventoryHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class FoxBaseInvTile extends FoxBaseTile implements ISidedInventory, IInventoryHandler {
    /** Inventories dropped on break besides the exposed slots. */
    protected final List<IInventory> dropInventory = new ArrayList<>();

    public abstract FoxInternalInventory getInternalInventory();

    /** Slots offered on a side; by default every exposed slot. */
    public int[] getAccessibleSlotsBySide(ForgeDirection side) {
        int[] slots = new int[func_70302_i_()];
        for (int i = 0; i < slots.length; i++) slots[i] = i;
        return slots;
    }

    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        getInternalInventory().writeToNBT(data, "inventory");
    }

    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        getInternalInventory().readFromNBT(data, "inventory");
    }

    /** Lists the stacks the block drops when broken. */
    public void getDrops(World world, int x, int y, int z, List<ItemStack> drops) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s != null) drops.add(s);
        }
        for (IInventory inv : dropInventory) {
            for (int i = 0; i < inv.func_70302_i_(); i++) {
                ItemStack s = inv.func_70301_a(i);
                if (s != null) drops.add(s);
            }
        }
    }

    // ISidedInventory

    @Override
    public int[] func_94128_d(int side) {
        return getAccessibleSlotsBySide(ForgeDirection.getOrientation(side));
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return func_94041_b(slot, stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return true;
    }

    // IInventory, by default the internal inventory

    @Override
    public int func_70302_i_() {
        return getInternalInventory().func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return getInternalInventory().func_70301_a(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return getInternalInventory().func_70298_a(slot, amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        getInternalInventory().func_70299_a(slot, stack);
    }

    @Override
    public String func_145825_b() {
        return "container." + getClass().getSimpleName();
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return getInternalInventory().func_70297_j_();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return !func_145837_r();
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return getInternalInventory().func_94041_b(slot, stack);
    }
}
