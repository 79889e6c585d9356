// Stand-in for FoxLib's ProcessorFluidMachine: a ProcessorMachine with fluid tanks; a recipe's input fluids are drained per craft.
package dralalix.FoxLib.processors;

import cpw.mods.fml.common.network.ByteBufUtils;

import dralalix.FoxLib.api.processors.IFluidMachine;
import dralalix.FoxLib.recipes.IFluidMachineRecipe;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class ProcessorFluidMachine<T extends IFluidMachineRecipe> extends ProcessorMachine<T> {
    private final List<FluidTank> inputTanks = new ArrayList<>();
    private final List<FluidTank> outputTanks = new ArrayList<>();
    /** Input fluids that recipes need not have and that are never drained. */
    private final Collection<Fluid> ignoredFluids = new HashSet<>();

    public ProcessorFluidMachine(IFluidMachine<T> machine) {
        super(machine);
        machine.initializeInputTanks(inputTanks);
        machine.initializeOutputTanks(outputTanks);
    }

    public Collection<Fluid> getIgnoredFluids() {
        return ignoredFluids;
    }

    public List<FluidTank> getInputTanks() {
        return inputTanks;
    }

    public List<FluidTank> getOutputTanks() {
        return outputTanks;
    }

    private List<FluidStack> needed(T recipe) {
        List<FluidStack> out = new ArrayList<>();
        for (FluidStack s : recipe.getInputFluids()) if (!ignoredFluids.contains(s.getFluid())) out.add(s);
        return out;
    }

    @Override
    protected int extraLimit(T recipe, int max) {
        int limit = max;
        for (FluidStack need : needed(recipe)) {
            int have = 0;
            for (FluidTank t : inputTanks) if (t.getFluid() != null && t.getFluid().isFluidEqual(need)) have += t.getFluidAmount();
            limit = Math.min(limit, have / need.amount);
        }
        return limit;
    }

    @Override
    protected void takeExtra(T recipe, int done) {
        for (FluidStack need : needed(recipe)) {
            int left = need.amount * done;
            for (FluidTank t : inputTanks) {
                if (left > 0 && t.getFluid() != null && t.getFluid().isFluidEqual(need)) left -= t.drain(left, true).amount;
            }
        }
    }

    @Override
    public void writeToNbt(NBTTagCompound data) {
        super.writeToNbt(data);
        for (int i = 0; i < inputTanks.size(); i++) data.func_74782_a("processorInputTank" + i, inputTanks.get(i).writeToNBT(new NBTTagCompound()));
        StringBuilder ignored = new StringBuilder();
        for (Fluid f : ignoredFluids) ignored.append(ignored.length() == 0 ? "" : ",").append(f.getName());
        data.func_74778_a("processorIgnoredFluids", ignored.toString());
    }

    @Override
    public void readFromNbt(NBTTagCompound data) {
        super.readFromNbt(data);
        for (int i = 0; i < inputTanks.size(); i++) inputTanks.get(i).readFromNBT(data.func_74775_l("processorInputTank" + i));
        ignoredFluids.clear();
        for (String name : data.func_74779_i("processorIgnoredFluids").split(",")) {
            if (!name.isEmpty()) ignoredFluids.add(FluidRegistry.getFluid(name));
        }
    }

    @Override
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        for (FluidTank t : inputTanks) {
            FluidStack f = t.getFluid();
            ByteBufUtils.writeUTF8String(data, f == null ? "" : f.getFluid().getName());
            data.writeInt(f == null ? 0 : f.amount);
        }
    }

    @Override
    public boolean readFromStream(ByteBuf data) {
        boolean changed = super.readFromStream(data);
        for (FluidTank t : inputTanks) {
            String name = ByteBufUtils.readUTF8String(data);
            int amount = data.readInt();
            FluidStack old = t.getFluid();
            t.setFluid(name.isEmpty() ? null : new FluidStack(FluidRegistry.getFluid(name), amount));
            changed |= old == null ? t.getFluid() != null : t.getFluid() == null || !old.isFluidEqual(t.getFluid()) || old.amount != amount;
        }
        return changed;
    }
}
