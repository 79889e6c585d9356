// Stand-in for Forge's FluidTank: holds up to a capacity of one fluid; fill and drain as Forge does.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) fluid.writeToNBT(nbt); else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    public void setFluid(FluidStack fluid) { this.fluid = fluid; }

    public FluidStack getFluid() { return fluid; }

    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

    public int getCapacity() { return capacity; }

    /** Adds as much of resource as fits (only the same fluid); answers the amount taken. */
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) return 0;
        if (fluid == null) {
            int n = Math.min(capacity, resource.amount);
            if (doFill && n > 0) fluid = new FluidStack(resource.getFluid(), n);
            return n;
        }
        if (!fluid.isFluidEqual(resource)) return 0;
        int n = Math.min(capacity - fluid.amount, resource.amount);
        if (doFill) fluid.amount += n;
        return n;
    }

    /** Takes up to maxDrain; the tank empties to null. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) return null;
        int n = Math.min(fluid.amount, maxDrain);
        FluidStack out = new FluidStack(fluid.getFluid(), n);
        if (doDrain) {
            fluid.amount -= n;
            if (fluid.amount <= 0) fluid = null;
        }
        return out;
    }
}
