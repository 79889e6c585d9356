// Stand-in for FoxLib's ProcessorFluidMachine: a ProcessorMachine with input and output tanks; a recipe's input fluids are drained and its output fluids filled per craft.
package dralalix.FoxLib.processors;

import cpw.mods.fml.common.network.ByteBufUtils;

import dralalix.FoxLib.api.processors.IFluidMachine;
import dralalix.FoxLib.recipes.IFluidMachineRecipe;
import dralalix.FoxLib.recipes.IMachineRecipe;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class ProcessorFluidMachine<T extends IMachineRecipe> extends ProcessorMachine<T> {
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
        if (recipe instanceof IFluidMachineRecipe f && f.getInputFluids() != null) {
            for (FluidStack s : f.getInputFluids()) {
                if (s != null && s.amount > 0 && !ignoredFluids.contains(s.getFluid())) out.add(s);
            }
        }
        return out;
    }

    private static List<FluidStack> made(IMachineRecipe recipe) {
        List<FluidStack> out = new ArrayList<>();
        if (recipe instanceof IFluidMachineRecipe f && f.getOutputFluids() != null) {
            for (FluidStack s : f.getOutputFluids()) if (s != null && s.amount > 0) out.add(s);
        }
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
        for (FluidStack out : made(recipe)) {
            int room = 0;
            for (FluidTank t : outputTanks) {
                if (t.getFluid() == null || t.getFluid().isFluidEqual(out)) room += t.getCapacity() - t.getFluidAmount();
            }
            limit = Math.min(limit, room / out.amount);
        }
        return limit;
    }

    @Override
    protected void takeExtra(T recipe, int done) {
        for (FluidStack need : needed(recipe)) {
            int left = need.amount * done;
            for (FluidTank t : inputTanks) {
                if (left <= 0) break;
                if (t.getFluid() != null && t.getFluid().isFluidEqual(need)) {
                    FluidStack d = t.drain(left, true);
                    if (d != null) left -= d.amount;
                }
            }
        }
        for (FluidStack out : made(recipe)) {
            FluidStack left = out.copy();
            left.amount = out.amount * done;
            for (FluidTank t : outputTanks) {
                if (left.amount <= 0) break;
                left.amount -= t.fill(left, true);
            }
        }
    }

    @Override
    public void writeToNbt(NBTTagCompound data) {
        super.writeToNbt(data);
        for (int i = 0; i < inputTanks.size(); i++) data.func_74782_a("processorInputTank" + i, inputTanks.get(i).writeToNBT(new NBTTagCompound()));
        for (int i = 0; i < outputTanks.size(); i++) data.func_74782_a("processorOutputTank" + i, outputTanks.get(i).writeToNBT(new NBTTagCompound()));
        StringBuilder ignored = new StringBuilder();
        for (Fluid f : ignoredFluids) ignored.append(ignored.length() == 0 ? "" : ",").append(f.getName());
        data.func_74778_a("processorIgnoredFluids", ignored.toString());
    }

    @Override
    public void readFromNbt(NBTTagCompound data) {
        super.readFromNbt(data);
        for (int i = 0; i < inputTanks.size(); i++) readTank(inputTanks.get(i), data, "processorInputTank" + i);
        for (int i = 0; i < outputTanks.size(); i++) readTank(outputTanks.get(i), data, "processorOutputTank" + i);
        if (data.func_74764_b("processorIgnoredFluids")) {
            ignoredFluids.clear();
            for (String name : data.func_74779_i("processorIgnoredFluids").split(",")) {
                Fluid f = name.isEmpty() ? null : FluidRegistry.getFluid(name);
                if (f != null) ignoredFluids.add(f);
            }
        }
    }

    private static void readTank(FluidTank tank, NBTTagCompound data, String key) {
        tank.setFluid(null);
        if (data.func_74764_b(key)) tank.readFromNBT(data.func_74775_l(key));
    }

    @Override
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        for (FluidTank t : inputTanks) writeTank(t, data);
        for (FluidTank t : outputTanks) writeTank(t, data);
    }

    @Override
    public boolean readFromStream(ByteBuf data) {
        boolean changed = super.readFromStream(data);
        for (FluidTank t : inputTanks) changed |= readTank(t, data);
        for (FluidTank t : outputTanks) changed |= readTank(t, data);
        return changed;
    }

    private static void writeTank(FluidTank t, ByteBuf data) {
        FluidStack f = t.getFluid();
        ByteBufUtils.writeUTF8String(data, f == null ? "" : f.getFluid().getName());
        data.writeInt(f == null ? 0 : f.amount);
    }

    private static boolean readTank(FluidTank t, ByteBuf data) {
        String name = ByteBufUtils.readUTF8String(data);
        int amount = data.readInt();
        Fluid fluid = name.isEmpty() ? null : FluidRegistry.getFluid(name);
        FluidStack old = t.getFluid();
        FluidStack now = fluid == null || amount <= 0 ? null : new FluidStack(fluid, amount);
        t.setFluid(now);
        return old == null ? now != null : now == null || !old.isFluidEqual(now) || !Objects.equals(old.amount, now.amount);
    }
}
