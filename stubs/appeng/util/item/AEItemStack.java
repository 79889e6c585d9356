// Stand-in for AE2's AEItemStack: the item stack the network and patterns carry (item, damage, tag, long size).
package appeng.util.item;

import appeng.api.storage.data.IAEItemStack;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class AEItemStack implements IAEItemStack {
    private final ItemStack type; // size 1
    private long size;

    private AEItemStack(ItemStack type, long size) {
        this.type = type;
        this.size = size;
    }

    public static AEItemStack create(ItemStack stack) {
        // A null stack throws a NullPointerException here, unlike AE2's create, which returns null
        // for a null stack.
        ItemStack t = stack.func_77946_l();
        t.field_77994_a = 1;
        return new AEItemStack(t, stack.field_77994_a);
    }

    public static AEItemStack loadItemStackFromNBT(NBTTagCompound tag) {
        return new AEItemStack(ItemStack.func_77949_a(tag), tag.func_74763_f("Cnt"));
    }

    @Override
    public ItemStack getItemStack() {
        ItemStack s = type.func_77946_l();
        s.field_77994_a = (int) Math.min(Integer.MAX_VALUE, size);
        return s;
    }

    @Override
    public long getStackSize() {
        return size;
    }

    @Override
    public IAEItemStack setStackSize(long size) {
        this.size = size;
        return this;
    }

    @Override
    public IAEItemStack copy() {
        return new AEItemStack(type.func_77946_l(), size);
    }

    @Override
    public boolean isSameType(Object o) {
        ItemStack s = o instanceof AEItemStack a ? a.type : o instanceof ItemStack i ? i : null;
        return s != null && s.func_77973_b() == type.func_77973_b() && s.func_77960_j() == type.func_77960_j()
                && ItemStack.func_77970_a(s, type);
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        type.func_77955_b(tag);
        tag.func_74772_a("Cnt", size);
    }
}
