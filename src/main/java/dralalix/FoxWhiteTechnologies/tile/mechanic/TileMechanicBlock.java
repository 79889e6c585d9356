/*
 * Base tile for recipe machines that holds an input inventory, a 24-slot output inventory and a
 * 3-slot upgrade inventory, and hands the crafting itself to a ProcessorMachine built around this
 * tile. Input and output are exposed to automation as one combined slot range, inputs first, with
 * insertion allowed only into input slots and extraction only from output slots. Every inventory
 * change is forwarded to the processor, and changes to the upgrade inventory also recompute the
 * speed bonus and the per-operation craft count behind getRealSpeed and getOperations. Subclasses
 * supply the recipe list, base speed and speed-bonus cap.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.api.processors.IMachine;
import dralalix.FoxLib.processors.ProcessorMachine;
import dralalix.FoxLib.recipes.IMachineRecipe;
import dralalix.FoxLib.tile.FoxBaseInvTile;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileMechanicBlock<T extends IMachineRecipe> extends FoxBaseInvTile implements IMachine<T> {

    private final FoxInternalInventory inv;
    private final FoxInternalInventory output;
    /**
     * Not part of the combined automation slots; it is listed in dropInventory and saved
     * separately under "upgrades".
     */
    private final FoxInternalInventory upgrades = new FoxInternalInventory(this, 3, 1);

    protected ProcessorMachine<T> processor;
    /**
     * Percentage taken off the base speed: the sum of all upgrade speed bonuses, capped by
     * getMaxSpeedBonus.
     */
    private int speedBonus;
    /**
     * Highest productivity value among installed upgrades, never below 1 after a recompute;
     * returned by getOperations.
     */
    private int craftAtTime = 1;

    public TileMechanicBlock(int inventorySize) {
        this.inv = new FoxInternalInventory(this, inventorySize);
        this.output = new FoxInternalInventory(this, 4*6);
        this.dropInventory.add(upgrades);
        this.processor = new ProcessorMachine<>(this);
    }

    @Override
    public int getOperations() {
        return craftAtTime;
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        // Only the server side advances the processor; clients just receive its state through the
        // stream methods.
        if (!this.field_145850_b.field_72995_K) {
            processor.tick();
        }
    }

    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        processor.writeToNbt(data);
        output.writeToNBT(data, "output");
        upgrades.writeToNBT(data, "upgrades");
        data.func_74768_a("speedBonus", this.speedBonus);
        data.func_74768_a("craftAtTime", this.craftAtTime);
    }

    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        processor.readFromNbt(data);
        output.readFromNBT(data, "output");
        upgrades.readFromNBT(data, "upgrades");
        this.speedBonus = data.func_74762_e("speedBonus");
        this.craftAtTime = data.func_74762_e("craftAtTime");
    }

    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // readFromStream must consume fields in this same order: processor data first, then the
        // speed bonus int. craftAtTime is not sent to clients.
        processor.writeToStream(data);
        data.writeInt(this.speedBonus);
    }

    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        boolean helperResult = processor.readFromStream(data);
        int oldSpeedBonus = this.speedBonus;
        this.speedBonus = data.readInt();
        // Reports a change when either the processor or the bonus differs; a bonus going from 0 to
        // 20 returns true even if the processor data is unchanged.
        return helperResult || oldSpeedBonus != this.speedBonus;
    }

    public ProcessorMachine<T> getMachine() {
        return processor;
    }

    public FoxInternalInventory getOutputInventory() {
        return output;
    }

    public FoxInternalInventory getInternalInventory() {
        return inv;
    }

    public FoxInternalInventory getUpgradesInventory() {
        return upgrades;
    }

    @Override
    public int func_70302_i_() {
        // Slots 0 to n-1 map to the input inventory and the rest to output; with 24 inputs that is
        // 48 slots, 24 to 47 being output.
        return this.inv.func_70302_i_() + this.output.func_70302_i_();
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        // Insertion from any side is allowed only into the input range, whatever the stack.
        return slot < this.inv.func_70302_i_();
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return slot >= this.inv.func_70302_i_();
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (slot < this.inv.func_70302_i_()) {
            return this.inv.func_70298_a(slot, amount);
        }
        // Output indices are shifted down by the input size, so with 24 inputs slot 30 becomes
        // output slot 6.
        return this.output.func_70298_a(slot - this.inv.func_70302_i_(), amount);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < this.inv.func_70302_i_()) {
            this.inv.func_70299_a(slot, stack);
        } else {
            this.output.func_70299_a(slot - this.inv.func_70302_i_(), stack);
        }
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        if (slot < this.inv.func_70302_i_()) {
            return this.inv.func_70301_a(slot);
        }
        return this.output.func_70301_a(slot - this.inv.func_70302_i_());
    }

    @Override
    public int[] getAccessibleSlotsBySide(ForgeDirection forgeDirection) {
        // Every side exposes all combined slots; the insert and extract checks above decide what
        // each slot allows.
        int[] sides = new int[this.func_70302_i_()];
        for (int i = 0; i < this.func_70302_i_(); i++) {
            sides[i] = i;
        }
        return sides;
    }

    public double getRealSpeed() {
        // Base speed 100 with a bonus of 30 gives 70.0; a bonus of 100 would give 0.
        return getSpeed() * (1 - (speedBonus / 100.0));
    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        // The processor is notified first, for every inventory including the upgrades.
        processor.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);

        if (changedInventory == this.upgrades) {
            // Values are reset and rebuilt from all upgrade slots so that removing an upgrade
            // lowers them too.
            this.speedBonus = 0;
            this.craftAtTime = 1;
            for (int j = 0; j < this.upgrades.func_70302_i_(); ++j) {
                ItemStack stack = this.upgrades.func_70301_a(j);
                this.speedBonus += UpgradesUtils.getSpeedBonus(stack);
                // Productivity does not stack: upgrades worth 2 and 3 give 3.
                this.craftAtTime = Math.max(this.craftAtTime, UpgradesUtils.getProductivityBonus(stack));
            }

            // Speed bonuses of 20, 20 and 20 with a cap of 50 end at 50.
            this.speedBonus = Math.min(this.speedBonus, getMaxSpeedBonus());
        }
    }

    @Override
    public int getProgress() {
        return processor.getProgress();
    }

    protected abstract int getMaxSpeedBonus();

    @Override
    public abstract int getSpeed();
}
