// Stand-in for FoxLib's IFluidMachine: a machine with fluid tanks; as a Forge IFluidHandler it is filled into its input tanks and drained from its output tanks.
package dralalix.FoxLib.api.processors;

import dralalix.FoxLib.processors.ProcessorFluidMachine;
import dralalix.FoxLib.recipes.IFluidMachineRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public interface IFluidMachine<T extends IFluidMachineRecipe> extends IMachine<T>, IFluidHandler {
    void initializeInputTanks(List<FluidTank> tanks);

    void initializeOutputTanks(List<FluidTank> tanks);

    ProcessorFluidMachine<T> getMachine();

    @Override
    default int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        FluidStack left = resource.copy();
        for (FluidTank tank : getMachine().getInputTanks()) {
            if (left.amount <= 0) break;
            left.amount -= tank.fill(left, doFill);
        }
        return resource.amount - left.amount;
    }

    @Override
    default FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        if (resource == null) return null;
        for (FluidTank tank : getMachine().getOutputTanks()) {
            if (tank.getFluid() != null && tank.getFluid().isFluidEqual(resource)) return tank.drain(resource.amount, doDrain);
        }
        return null;
    }

    @Override
    default FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        for (FluidTank tank : getMachine().getOutputTanks()) {
            if (tank.getFluidAmount() > 0) return tank.drain(maxDrain, doDrain);
        }
        return null;
    }

    @Override
    default boolean canFill(ForgeDirection from, Fluid fluid) {
        for (FluidTank tank : getMachine().getInputTanks()) {
            FluidStack in = tank.getFluid();
            if (in == null || in.getFluid() == fluid && tank.getFluidAmount() < tank.getCapacity()) return true;
        }
        return false;
    }

    @Override
    default boolean canDrain(ForgeDirection from, Fluid fluid) {
        for (FluidTank tank : getMachine().getOutputTanks()) {
            if (tank.getFluid() != null && (fluid == null || tank.getFluid().getFluid() == fluid)) return true;
        }
        return false;
    }

    @Override
    default FluidTankInfo[] getTankInfo(ForgeDirection from) {
        List<FluidTankInfo> infos = new ArrayList<>();
        for (FluidTank t : getMachine().getInputTanks()) infos.add(new FluidTankInfo(t.getFluid(), t.getCapacity()));
        for (FluidTank t : getMachine().getOutputTanks()) infos.add(new FluidTankInfo(t.getFluid(), t.getCapacity()));
        return infos.toArray(new FluidTankInfo[0]);
    }
}
