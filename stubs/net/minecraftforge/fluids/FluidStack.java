// Stand-in for Forge's FluidStack: an amount (mB) of a fluid; saved as FluidName/Amount.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }

    public FluidStack copy() { return new FluidStack(fluid, amount); }

    /** Same fluid (amount ignored). */
    public boolean isFluidEqual(FluidStack other) { return other != null && other.fluid == fluid; }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    /** Null when the tag names no registered fluid. */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return f == null ? null : new FluidStack(f, nbt.func_74762_e("Amount"));
    }

    @Override
    public final boolean equals(Object o) { return o instanceof FluidStack f && isFluidEqual(f); }

    @Override
    public final int hashCode() { return fluid.hashCode(); }

    @Override
    public String toString() { return amount + "mB " + fluid.getName(); }
}
