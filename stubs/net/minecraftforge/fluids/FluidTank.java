// Stand-in for Forge's FluidTank: holds up to a capacity of one fluid; fill and drain as Forge does.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank implements IFluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) { this(null, capacity); }

    public FluidTank(FluidStack fluid, int capacity) {
        this.fluid = fluid;
        this.capacity = capacity;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) fluid.writeToNBT(nbt); else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    public void setFluid(FluidStack fluid) { this.fluid = fluid; }

    public void setCapacity(int capacity) { this.capacity = capacity; }

    @Override
    public FluidStack getFluid() { return fluid; }

    @Override
    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

    @Override
    public int getCapacity() { return capacity; }

    @Override
    public FluidTankInfo getInfo() { return new FluidTankInfo(this); }

    /** Adds as much of resource as fits (only the same fluid); answers the amount taken. */
    @Override
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) return 0;
        if (fluid == null) {
            int n = Math.min(capacity, resource.amount);
            if (doFill && n > 0) fluid = new FluidStack(resource, n);
            return n;
        }
        if (!fluid.isFluidEqual(resource)) return 0;
        int n = Math.min(capacity - fluid.amount, resource.amount);
        if (doFill) fluid.amount += n;
        return n;
    }

    /** Takes up to maxDrain; the tank empties to null. */
    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) return null;
        int n = Math.min(fluid.amount, maxDrain);
        FluidStack out = new FluidStack(fluid, n);
        if (doDrain) {
            fluid.amount -= n;
            if (fluid.amount <= 0) fluid = null;
        }
        return out;
    }
}
