// Stand-in for AE2's AEFluidStack: a fluid amount (mB, long) that patterns and the network carry.
package appeng.util.item;

import appeng.api.storage.data.IAEFluidStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

public final class AEFluidStack implements IAEFluidStack {
    private final FluidStack type;
    private long size;

    private AEFluidStack(FluidStack type, long size) {
        this.type = type;
        this.size = size;
    }

    public static AEFluidStack create(FluidStack stack) {
        // A null stack throws a NullPointerException here, unlike AE2's create, which returns null
        // for null input.
        return new AEFluidStack(stack.copy(), stack.amount);
    }

    public static AEFluidStack loadFluidStackFromNBT(NBTTagCompound tag) {
        return new AEFluidStack(FluidStack.loadFluidStackFromNBT(tag), tag.func_74763_f("Cnt"));
    }

    @Override
    public FluidStack getFluidStack() {
        FluidStack f = type.copy();
        f.amount = (int) Math.min(Integer.MAX_VALUE, size);
        return f;
    }

    @Override
    public long getStackSize() {
        return size;
    }

    @Override
    public IAEFluidStack setStackSize(long size) {
        this.size = size;
        return this;
    }

    @Override
    public IAEFluidStack copy() {
        return new AEFluidStack(type.copy(), size);
    }

    @Override
    public boolean isSameType(Object o) {
        FluidStack f = o instanceof AEFluidStack a ? a.type : o instanceof FluidStack s ? s : null;
        return f != null && type.isFluidEqual(f);
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        type.writeToNBT(tag);
        tag.func_74772_a("Cnt", size);
        tag.func_74757_a("isFluid", true);
    }
}
