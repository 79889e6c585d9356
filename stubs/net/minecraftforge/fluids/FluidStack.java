// Stand-in for Forge's FluidStack: an amount (mB) of a fluid, with an optional tag; saved as FluidName/Amount.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;
    public NBTTagCompound tag;

    public FluidStack(Fluid fluid, int amount) {
        if (fluid == null) throw new IllegalArgumentException("null fluid");
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(Fluid fluid, int amount, NBTTagCompound tag) {
        this(fluid, amount);
        this.tag = tag == null ? null : (NBTTagCompound) tag.func_74737_b();
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount, stack.tag); }

    public Fluid getFluid() { return fluid; }

    public FluidStack copy() { return new FluidStack(fluid, amount, tag); }

    /** Same fluid and tag (amount ignored). */
    public boolean isFluidEqual(FluidStack other) {
        return other != null && other.fluid == fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        if (tag != null) nbt.func_74782_a("Tag", tag);
        return nbt;
    }

    /** Null when the tag names no registered fluid. */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null) return null;
        Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        if (f == null) return null;
        FluidStack s = new FluidStack(f, nbt.func_74762_e("Amount"));
        if (nbt.func_150297_b("Tag", 10)) s.tag = nbt.func_74775_l("Tag");
        return s;
    }

    @Override
    public final boolean equals(Object o) { return o instanceof FluidStack f && isFluidEqual(f); }

    @Override
    public final int hashCode() { return fluid.hashCode(); }

    @Override
    public String toString() { return amount + "mB " + fluid.getName(); }
}
