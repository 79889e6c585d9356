// Stand-in for FoxLib's FoxInternalInventory: a plain slot array that tells its owner of each change and saves to NBT.
package dralalix.FoxLib.tile.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

@SuppressWarnings("deprecation")
public class FoxInternalInventory implements IInventory {
    private final IInventoryHandler owner;
    private final ItemStack[] stacks;
    private final int maxStack;

    public FoxInternalInventory(IInventoryHandler owner, int size) {
        this(owner, size, 64);
    }

    public FoxInternalInventory(IInventoryHandler owner, int size, int maxStack) {
        this.owner = owner;
        this.stacks = new ItemStack[size];
        this.maxStack = maxStack;
    }

    public boolean isEmpty() {
        for (ItemStack s : stacks) if (s != null) return false;
        return true;
    }

    /** A copy of the slot array (not of the stacks). */
    public ItemStack[] toArray() {
        return stacks.clone();
    }

    @Override
    public int func_70302_i_() {
        return stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack cur = stacks[slot];
        if (cur == null) return null;
        ItemStack split;
        if (cur.field_77994_a <= amount) {
            split = cur;
            stacks[slot] = null;
        } else {
            split = cur.func_77979_a(amount);
        }
        owner.onChangeInventory(this, slot, InvOperation.decreaseStackSize, split, null);
        return split;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        ItemStack old = stacks[slot];
        if (stack != null && stack.field_77994_a > maxStack) stack.field_77994_a = maxStack;
        stacks[slot] = stack;
        owner.onChangeInventory(this, slot, InvOperation.setInventorySlotContents, old, stack);
    }

    @Override
    public String func_145825_b() {
        return "foxlib.internal";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return maxStack;
    }

    @Override
    public void func_70296_d() {
        owner.onChangeInventory(this, -1, InvOperation.markDirty, null, null);
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    /** Saves the non-empty slots as a list under name. */
    public void writeToNBT(NBTTagCompound data, String name) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i] == null) continue;
            NBTTagCompound c = new NBTTagCompound();
            c.func_74777_a("Slot", (short) i);
            stacks[i].func_77955_b(c);
            list.func_74742_a(c);
        }
        data.func_74782_a(name, list);
    }

    /** Replaces the contents with what writeToNBT saved under name; the owner is not told. */
    public void readFromNBT(NBTTagCompound data, String name) {
        Arrays.fill(stacks, null);
        NBTTagList list = data.func_150295_c(name, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound c = list.func_150305_b(i);
            stacks[c.func_74765_d("Slot")] = ItemStack.func_77949_a(c);
        }
    }
}
