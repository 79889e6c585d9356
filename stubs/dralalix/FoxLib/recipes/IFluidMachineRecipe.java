// Stand-in for FoxLib's IFluidMachineRecipe: a machine recipe that also takes fluids.
package dralalix.FoxLib.recipes;

import java.util.List;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidMachineRecipe extends IMachineRecipe {
    List<FluidStack> getInputFluids();
}
