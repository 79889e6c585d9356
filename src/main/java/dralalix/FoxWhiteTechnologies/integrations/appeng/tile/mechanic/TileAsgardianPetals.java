/*
 * Petal-crafting machine that needs two things besides the recipe items. One is the shared seeds
 * stack as an extra input. The other is, per pattern, either exactly 1000 units of water, or none
 * when an infinity water upgrade is installed. It swaps the parent's processor for a
 * ProcessorFluidMachine with one 10000-unit input tank and no output tanks. Upgrade changes
 * recompute infinityWater and, from it, the processor's ignored-fluid list; the flag is saved and
 * synced after the parent's data. Slot 0 takes only seeds, and every other slot refuses them.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;

import dralalix.FoxLib.api.processors.IFluidMachine;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.processors.ProcessorFluidMachine;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityWaterUpgrade;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePetalsRecipe;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class TileAsgardianPetals extends TileAsgardianMechanicBlock<MachinePetalsRecipe> implements IFluidMachine<MachinePetalsRecipe> {
    /**
     * Shared by every instance and created once, by the first constructor, from
     * Items.field_151014_N; additionalItem returns this same object.
     */
    private static ItemStack seeds;
    private boolean infinityWater;

    public TileAsgardianPetals() {
        super(25);
        if (seeds == null) {
            seeds = new ItemStack(Items.field_151014_N);
        }
        // Replaces the ProcessorMachine built by the parent constructor; getMachine's cast to
        // ProcessorFluidMachine relies on this.
        this.processorMachine = new ProcessorFluidMachine<>(this);
    }

    @Override
    public ProcessorFluidMachine<MachinePetalsRecipe> getMachine() {
        return (ProcessorFluidMachine<MachinePetalsRecipe>) super.getMachine();
    }

    public void initializeInputTanks(List<FluidTank> list) {
        // Single input tank holding 10000; getTank reads it as index 0.
        list.add(new FluidTank(10000));
    }

    public void initializeOutputTanks(List<FluidTank> list) {

    }

    @Override
    protected boolean worksWithFluid() {
        return true;
    }

    @Override
    protected boolean isFluidValid(List<FluidStack> inputFluids) {
        // Two or more fluids always fail, and an empty list passes only with infinityWater. A
        // single fluid must be water of exactly 1000, so 2000 water or 1000 of another fluid is
        // rejected.
        if (inputFluids.size() != 1) {
            return inputFluids.isEmpty() && infinityWater;
        }
        FluidStack fluidStack = inputFluids.get(0);
        if (fluidStack != null && fluidStack.getFluid() == FluidRegistry.WATER) {
            return fluidStack.amount == 1000;
        }
        return false;
    }

    @Override
    protected ItemStack additionalItem() {
        return seeds;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
        // Recomputed from scratch after the parent has rebuilt speedBonus; the flag is true when
        // any upgrade slot holds an ItemInfinityWaterUpgrade.
        if (changedInventory == getUpgradesInventory()) {
            infinityWater = false;
            for (int j = 0; j < getUpgradesInventory().func_70302_i_(); j++) {
                ItemStack stack = getUpgradesInventory().func_70301_a(j);
                if (stack != null && stack.func_77973_b() instanceof ItemInfinityWaterUpgrade) {
                    infinityWater = true;
                }
            }
            if (infinityWater) {
                getMachine().getIgnoredFluids().add(FluidRegistry.WATER);
            } else {
                // Clearing removes every ignored fluid, not only water.
                getMachine().getIgnoredFluids().clear();
            }
        }
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        super.writeToNbt_(data);
        data.func_74757_a("infinityWater", infinityWater);
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        super.readFromNbt_(data);
        infinityWater = data.func_74767_n("infinityWater");
    }

    @Override
    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        data.writeBoolean(infinityWater);
    }

    @Override
    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream(ByteBuf data) {
        // Reads after the parent's fields, mirroring writeToStream, and a flip of the flag counts
        // as a change.
        boolean changed = super.readFromStream(data);
        boolean oldInfinityWater = infinityWater;
        infinityWater = data.readBoolean();
        return changed || oldInfinityWater != infinityWater;
    }

    @Override
    public String getUpgradeFilter() {
        return "asgardianPetalsUpgrade";
    }

    @Override
    public int getFieldLength() {
        return 155;
    }

    @Override
    public int getNameYStart() {
        return 397;
    }

    protected ItemStack getItemFromTile(Object obj) {
        return new ItemStack(AE2Integration.asgardianPetals);
    }

    @Override
    public List<MachinePetalsRecipe> getRecipes() {
        return ModRecipes.machinePetalsRecipes;
    }

    @Override
    public int getSpeed() {
        // 20 times the configured value before getRealSpeed applies the upgrade bonus, e.g. a
        // config of 3 gives 60.
        return 20 * WTConfig.mechanicAsgardianPetalsSpeed;
    }

    public boolean isInfinityWater() {
        return infinityWater;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Unlike the parent rule, every slot other than 0 goes through the "noSeeds" filter, so
        // seeds fit only in slot 0.
        if (index == 0) {
            return SlotFiltered.filters.get("seeds").test(stack);
        } else {
            return SlotFiltered.filters.get("noSeeds").test(stack);
        }
    }

    public FluidTank getTank() {
        return getMachine().getInputTanks().get(0);
    }

    @Override
    public String getAdditionalSlotFilter() {
        return "seeds";
    }

    @Override
    public String getSlotFilter() {
        return "noSeeds";
    }

    @Override
    public int getSlotIndexShift() {
        return 1;
    }

}
