// Stand-in for AE2's IAEFluidStack: a fluid amount on the ME network.
package appeng.api.storage.data;

import net.minecraftforge.fluids.FluidStack;

public interface IAEFluidStack extends IAEStack<IAEFluidStack> {
    /** A fresh FluidStack of this fluid, its amount capped to an int. */
    FluidStack getFluidStack();
}
