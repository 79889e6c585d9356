// Stand-in for FoxLib's ProcessorPoweredMachine: a ProcessorMachine with a power store; each craft also takes needPower(recipe).
package dralalix.FoxLib.processors;

import dralalix.FoxLib.api.processors.IPoweredMachine;
import dralalix.FoxLib.recipes.IMachineRecipe;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class ProcessorPoweredMachine<T extends IMachineRecipe> extends ProcessorMachine<T> {
    private final IPoweredMachine<T> powered;
    private double power;
    private double maxPower;

    public ProcessorPoweredMachine(IPoweredMachine<T> machine, int maxPower) {
        super(machine);
        this.powered = machine;
        this.maxPower = maxPower;
    }

    @Override
    protected int extraLimit(T recipe, int max) {
        double need = powered.needPower(recipe);
        if (need <= 0) return max;
        return (int) Math.min(max, Math.floor(power / need));
    }

    @Override
    protected void takeExtra(T recipe, int done) {
        double need = powered.needPower(recipe);
        if (need > 0) power = Math.max(0, power - need * done);
    }

    /** Adds power (takes it when negative), kept within 0..max. */
    public void receivePower(int amount) {
        power = Math.max(0, Math.min(maxPower, power + amount));
    }

    public double getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = Math.max(0, power);
    }

    public double getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(int maxPower) {
        this.maxPower = maxPower;
        if (power > maxPower) power = Math.max(0, maxPower);
    }

    @Override
    public void writeToNbt(NBTTagCompound data) {
        super.writeToNbt(data);
        data.func_74780_a("processorPower", power);
        data.func_74780_a("processorMaxPower", maxPower);
    }

    @Override
    public void readFromNbt(NBTTagCompound data) {
        super.readFromNbt(data);
        power = data.func_74769_h("processorPower");
        maxPower = data.func_74769_h("processorMaxPower");
    }

    @Override
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        data.writeDouble(power);
        data.writeDouble(maxPower);
    }

    @Override
    public boolean readFromStream(ByteBuf data) {
        boolean changed = super.readFromStream(data);
        double oldPower = power, oldMax = maxPower;
        power = data.readDouble();
        maxPower = data.readDouble();
        return changed || oldPower != power || oldMax != maxPower;
    }
}
