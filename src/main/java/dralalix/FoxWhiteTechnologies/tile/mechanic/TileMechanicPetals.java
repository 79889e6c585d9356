/*
 * Recipe machine fed by one 10,000-capacity input fluid tank, with no output tanks, handled by a
 * fluid-aware processor. Alongside the parent's upgrade handling it tracks an infinite-water
 * upgrade; while one is installed, water is added to the processor's ignored fluids. The flag is
 * saved to NBT and sent to the client after the parent's data.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.api.processors.IFluidMachine;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.processors.ProcessorFluidMachine;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityWaterUpgrade;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePetalsRecipe;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidTank;

public class TileMechanicPetals extends TileMechanicBlock<MachinePetalsRecipe> implements IFluidMachine<MachinePetalsRecipe> {
    private boolean infinityWater;

    public TileMechanicPetals() {
        super(25);
        // Replaces the parent's processor with a fluid processor, which then asks this tile for
        // its tank lists; getMachine casts to that type.
        this.processor = new ProcessorFluidMachine<>(this);
    }

    @Override
    public ProcessorFluidMachine<MachinePetalsRecipe> getMachine() {
        //noinspection unchecked
        return (ProcessorFluidMachine<MachinePetalsRecipe>) super.getMachine();
    }

    @Override
    public void initializeInputTanks(List<FluidTank> list) {
        list.add(new FluidTank(10_000));
    }

    @Override
    public void initializeOutputTanks(List<FluidTank> list) {

    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
        // Rescans all upgrade slots after the parent has handled the same change, so the flag is
        // true whenever at least one slot holds the infinite-water upgrade.
        if (changedInventory == this.getUpgradesInventory()) {
            this.infinityWater = false;
            for (int j = 0; j < this.getUpgradesInventory().func_70302_i_(); j++) {
                ItemStack stack = this.getUpgradesInventory().func_70301_a(j);
                if (stack != null && stack.func_77973_b() instanceof ItemInfinityWaterUpgrade) {
                    this.infinityWater = true;
                }
            }
            this.markForUpdate();

            if (this.infinityWater) {
                this.getMachine().getIgnoredFluids().add(FluidRegistry.WATER);
            } else {
                // Clears the whole ignored set, not only water.
                this.getMachine().getIgnoredFluids().clear();
            }
        }
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        super.writeToNBT_(data);
        data.func_74757_a("infinityWater", this.infinityWater);
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        super.readFromNBT_(data);
        this.infinityWater = data.func_74767_n("infinityWater");
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // Written after the parent's data; readFromStream reads the boolean in that same spot.
        super.writeToStream(data);
        data.writeBoolean(this.infinityWater);
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        boolean changed = super.readFromStream(data);
        boolean oldInfinityWater = this.infinityWater;
        this.infinityWater = data.readBoolean();
        // Reports a change if either the parent's fields or the water flag differ.
        return changed || oldInfinityWater != this.infinityWater;
    }

    @Override
    public List<MachinePetalsRecipe> getRecipes() {
        return ModRecipes.machinePetalsRecipes;
    }

    @Override
    public int getSpeed() {
        // 20 times the configured value.
        return 20 * WTConfig.mechanicPetalsSpeed;
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicPetalsMaxSpeedBonus;
    }

    public boolean isInfinityWater() {
        return this.infinityWater;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Slot 0 takes items passing the "seeds" filter, and every other index takes items passing
        // "noSeeds".
        if (index == 0) {
            return SlotFiltered.filters.get("seeds").test(stack);
        } else {
            return SlotFiltered.filters.get("noSeeds").test(stack);
        }
    }

    /**
     * The single tank added in initializeInputTanks.
     */
    public FluidTank getTank() {
        return this.getMachine().getInputTanks().get(0);
    }
}
