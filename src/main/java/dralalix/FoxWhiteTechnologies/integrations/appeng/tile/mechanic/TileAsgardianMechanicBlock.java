/*
 * Shared base for pattern-driven machine tiles. It decides whether an AE2 crafting pattern matches
 * one of getRecipes(), lets a ProcessorMachine do the work, and pushes finished items back to the
 * network. Items live in an input inventory sized by the subclass, a 24-slot output inventory and
 * a 3-slot upgrade inventory. Every inventory change is forwarded to the processor, and upgrade
 * changes recompute speedBonus, which lowers getRealSpeed and raises getMaxCount. On each tick the
 * output is emptied into the inherited processor's send queue when the network proxy is active and
 * the queue is empty. Saving and syncing append processor state and speedBonus after the parent's
 * data, and subclasses append theirs after that.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEFluidStack;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;
import appeng.util.item.AEItemStack;

import dralalix.FoxLib.api.processors.IMachine;
import dralalix.FoxLib.integration.applied.tile.TilePatternMachine;
import dralalix.FoxLib.processors.ProcessorMachine;
import dralalix.FoxLib.recipes.IMachineRecipe;
import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxLib.utils.helpers.ItemStackUtil;
import dralalix.FoxLib.utils.helpers.StackOreDict;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

public abstract class TileAsgardianMechanicBlock<T extends IMachineRecipe> extends TilePatternMachine implements IMachine<T> {

    private final FoxInternalInventory inv;
    private final FoxInternalInventory output;
    private final FoxInternalInventory upgrades = new FoxInternalInventory(this, 3, 1);
    /**
     * Protected and non-final so a subclass constructor can swap in a specialised processor; the
     * one built here is used until then.
     */
    protected ProcessorMachine<T> processorMachine;
    /**
     * Sum of UpgradesUtils.getSpeedBonus over the upgrade slots, used as a percentage by
     * getRealSpeed and getMaxCount, and kept in both NBT and the network stream.
     */
    private int speedBonus;

    public TileAsgardianMechanicBlock(int inventorySize) {
        this.inv = new FoxInternalInventory(this, inventorySize);
        this.output = new FoxInternalInventory(this, 24);
        this.processorMachine = new ProcessorMachine<>(this);
    }

    public ProcessorMachine<T> getMachine() {
        return processorMachine;
    }

    public int getOperations() {
        return 64;
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        // The processor ticks only when the world's field_72995_K flag is false; the output flush
        // below runs whatever that flag is.
        if (!this.field_145850_b.field_72995_K) {
            this.processorMachine.tick();
        }
        // Flushing waits until the send queue is empty, so at most one batch of output is queued
        // at a time. Slots are cleared only after their contents have been copied into AE stacks.
        if (getProxy().isActive() && processor.getNeedSend().isEmpty()) {
            List<IAEItemStack> toSend = new ArrayList<>();
            for (ItemStack stack : output.toArray()) {
                if (stack != null) {
                    toSend.add(AEItemStack.create(stack));
                }
            }
            for (int i = 0; i < output.func_70302_i_(); i++) {
                output.func_70299_a(i, null);
            }
            processor.getNeedSend().addAll(toSend);
        }
    }

    /**
     * Integer division makes the limit go up in steps: a bonus of 0 to 99 gives 1536, and 100 to
     * 199 gives 3072. For example, 150 → 150/100 = 1 → 1536 × 2.
     */
    protected long getMaxCount() {
        return 1536 * (speedBonus / 100 + 1);
    }

    /**
     * An empty recipe list means every pattern is rejected. Otherwise the first recipe whose
     * inputs (plus additionalItem) and single output match exactly is passed to
     * afterCraftValidation and accepted.
     */
    protected boolean isValidCraft(ICraftingPatternDetails pattern) {
        List<ItemStack> inputItems = new ArrayList<>();
        List<FluidStack> inputFluids = new ArrayList<>();
        parseStacks(pattern.getCondensedAEInputs(), inputItems, inputFluids);

        List<ItemStack> outputItems = new ArrayList<>();
        List<FluidStack> outputFluids = new ArrayList<>();
        parseStacks(pattern.getCondensedAEOutputs(), outputItems, outputFluids);

        // Evaluates as (no fluid support and fluid inputs) or any fluid output.
        if (!worksWithFluid() && !inputFluids.isEmpty() || !outputFluids.isEmpty()) {
            return false;
        }

        for (T recipe : getRecipes()) {
            List<Object> inputs = new ArrayList<>(recipe.getInputs());
            if (additionalItem() != null) inputs.add(additionalItem());

            boolean valid = checkItem(inputItems, inputs)
                    && checkItem(outputItems, Collections.singletonList(recipe.getOutput()));

            if (worksWithFluid()) {
                // Combined with &=, so the fluid check can only turn an item match into a
                // rejection.
                valid &= isFluidValid(inputFluids);
            }

            if (valid) {
                afterCraftValidation(recipe);
                return true;
            }
        }

        return false;
    }

    /**
     * Hook called with the accepted recipe just before isValidCraft returns true; it does nothing
     * here.
     */
    protected void afterCraftValidation(T recipe) {
    }

    /**
     * Rejects by default, so a subclass that turns on worksWithFluid must override this or no
     * pattern will validate.
     */
    protected boolean isFluidValid(List<FluidStack> inputFluids) {
        return false;
    }

    /**
     * First pass: every non-null pattern stack must match at least one recipe entry, so extra
     * items fail. Second pass: for each entry, the sizes of all matching stacks are summed and
     * must equal its count exactly. Example: an entry needing 4 is met by stacks of 3 and 1, but
     * not by 3 alone or by 5. A stack that matches two entries counts toward both.
     */
    protected boolean checkItem(List<ItemStack> stacks, List<Object> ourItems) {
        for (ItemStack inventoryStack : stacks) {
            if (inventoryStack == null) continue;

            boolean foundInRecipe = false;
            for (Object recipeStack : ourItems) {
                if (ItemStackUtil.matchesStackAndOther(inventoryStack, recipeStack)) {
                    foundInRecipe = true;
                    break;
                }
            }

            if (!foundInRecipe) {
                return false;
            }
        }

        for (Object needed : ourItems) {
            int totalFound = 0;
            for (ItemStack stack : stacks) {
                if (ItemStackUtil.matchesStackAndOther(stack, needed)) {
                    totalFound += stack.field_77994_a;
                }
            }

            if (totalFound != getCountOfInput(needed)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses the ItemStack's size or the StackOreDict or RecipeInput count; any other kind of entry
     * counts as exactly one.
     */
    private int getCountOfInput(Object o) {
        if (o instanceof ItemStack stack) {
            return stack.field_77994_a;
        } else if (o instanceof StackOreDict ore) {
            return ore.getCount();
        } else if (o instanceof RecipeInput inp) {
            return inp.getCount();
        }
        return 1;
    }

    /**
     * Null means no extra input. A non-null stack is appended to every recipe's inputs during
     * validation, so its own stack size is the count required.
     */
    protected ItemStack additionalItem() {
        return null;
    }

    /**
     * Adds copies, so later edits to the lists do not touch the pattern's stacks. Stacks that are
     * neither items nor fluids are dropped.
     */
    protected void parseStacks(IAEStack<?>[] stacks, List<ItemStack> items, List<FluidStack> fluids) {
        for (IAEStack<?> stack : stacks) {
            if (stack instanceof IAEItemStack aes) {
                items.add(aes.getItemStack().func_77946_l());
            } else if (stack instanceof IAEFluidStack aef) {
                fluids.add(aef.getFluidStack().copy());
            }
        }
    }

    protected boolean worksWithFluid() {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
        // Every change, in any inventory, reaches the processor after the parent has seen it.
        processorMachine.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);

        if (changedInventory == upgrades) {
            // Rebuilt from zero on every upgrade change, so removing an upgrade lowers the bonus.
            speedBonus = 0;
            for (int j = 0; j < upgrades.func_70302_i_(); j++) {
                ItemStack stack = upgrades.func_70301_a(j);
                speedBonus += UpgradesUtils.getSpeedBonus(stack);
            }
        }
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        super.writeToNbt_(data);
        processorMachine.writeToNbt(data);
        output.writeToNBT(data, "output");
        upgrades.writeToNBT(data, "upgrades");
        data.func_74768_a("speedBonus", speedBonus);
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        super.readFromNbt_(data);
        processorMachine.readFromNbt(data);
        output.readFromNBT(data, "output");
        upgrades.readFromNBT(data, "upgrades");
        speedBonus = data.func_74762_e("speedBonus");
    }

    @Override
    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream(ByteBuf data) {
        // Order must match readFromStream: parent data, processor state, then speedBonus.
        super.writeToStream(data);
        processorMachine.writeToStream(data);
        data.writeInt(speedBonus);
    }

    @Override
    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream(ByteBuf data) {
        // Returns true when the parent, the processor or the speed bonus reports a change.
        boolean result = super.readFromStream(data);
        boolean helperResult = processorMachine.readFromStream(data);
        int oldSpeedBonus = speedBonus;
        speedBonus = data.readInt();

        return result || helperResult || oldSpeedBonus != speedBonus;
    }

    public FoxInternalInventory getInternalInventory() {
        return inv;
    }

    public FoxInternalInventory getOutputInventory() {
        return output;
    }

    /**
     * Slots are numbered input first, then output. With 24 input slots, index 30 is output slot 6
     * in func_70298_a, func_70299_a and func_70301_a.
     */
    public int func_70302_i_() {
        return inv.func_70302_i_() + output.func_70302_i_();
    }

    /**
     * Accepts only indices in the input range, whatever the stack or side.
     */
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return slot < inv.func_70302_i_();
    }

    /**
     * Accepts only indices in the output range.
     */
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return slot >= inv.func_70302_i_();
    }

    public ItemStack func_70298_a(int slot, int amount) {
        if (slot < inv.func_70302_i_()) {
            return inv.func_70298_a(slot, amount);
        }
        return output.func_70298_a(slot - inv.func_70302_i_(), amount);
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < inv.func_70302_i_()) {
            inv.func_70299_a(slot, stack);
        } else {
            output.func_70299_a(slot - inv.func_70302_i_(), stack);
        }
    }

    public ItemStack func_70301_a(int slot) {
        if (slot < inv.func_70302_i_()) {
            return inv.func_70301_a(slot);
        }
        return output.func_70301_a(slot - inv.func_70302_i_());
    }

    /**
     * Every combined slot is listed for every direction; the direction is never consulted.
     */
    public int[] getAccessibleSlotsBySide(ForgeDirection forgeDirection) {
        int[] sides = new int[func_70302_i_()];
        for (int i = 0; i < func_70302_i_(); i++) {
            sides[i] = i;
        }
        return sides;
    }

    public int getProgress() {
        return processorMachine.getProgress();
    }

    public abstract String getUpgradeFilter();

    public FoxInternalInventory getUpgradesInventory() {
        return upgrades;
    }

    public abstract int getFieldLength();

    public abstract int getNameYStart();

    /**
     * Default filter names and index shift; subclasses with a dedicated extra slot override them.
     */
    public String getSlotFilter() {
        return "all";
    }

    public String getAdditionalSlotFilter() {
        return "all";
    }

    public int getSlotIndexShift() {
        return 0;
    }

    public abstract int getSpeed();

    /**
     * The bonus is a percentage cut: getSpeed of 100 with a bonus of 25 gives 100 × 0.75 = 75.0.
     */
    public double getRealSpeed() {
        return getSpeed() * (1.0 - speedBonus / 100.0);
    }

    /**
     * Besides the parent's drops, adds each upgrade and every item still waiting in the send
     * queue; fluid stacks in the queue are not dropped.
     */
    @Override
    public void getDrops(World w, int x, int y, int z, List<ItemStack> drops) {
        super.getDrops(w, x, y, z, drops);
        for (ItemStack stack : upgrades.toArray()) {
            if (stack != null) {
                drops.add(stack);
            }
        }
        for (IAEStack<?> stack : processor.getNeedSend()) {
            if (stack instanceof IAEItemStack iaeItemStack) {
                drops.add(iaeItemStack.getItemStack());
            }
        }
    }
}
