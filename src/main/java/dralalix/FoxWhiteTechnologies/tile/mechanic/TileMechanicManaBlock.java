/*
 * A mechanic machine whose mana store is its ProcessorPoweredMachine's power: getCurrentMana and
 * getMaxMana read that power, recieveMana adds to it, and setMana writes the cap and the level
 * together. A change to the upgrade slots rebuilds the cap from the constructor default plus each
 * stack's storage bonus. It also sets a flag that makes every recipe cost no mana while an
 * infinity-mana upgrade is present. NBT and the client stream carry the mana, the cap and the
 * flag, and both restore them through setMana, so a loaded level never exceeds the loaded cap.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.api.processors.IPoweredMachine;
import dralalix.FoxLib.processors.ProcessorPoweredMachine;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityManaUpgrade;
import dralalix.FoxWhiteTechnologies.recipes.IManaMachineRecipe;
import dralalix.FoxWhiteTechnologies.tile.IManaSparkTile;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Mechanic machine that spends mana per craft. The mana store is the powered processor's power,
 * so a craft waits until the recipe's mana is there.
 */
public abstract class TileMechanicManaBlock<T extends IManaMachineRecipe> extends TileMechanicBlock<T>
        implements IManaSparkTile, IPoweredMachine<T> {

    /**
     * Base cap given to the constructor; upgrade bonuses are added on top of it and never replace
     * it.
     */
    private final int defaultMaxMana;
    /**
     * Recomputed only when the upgrade inventory changes, so it is also saved to NBT and sent in
     * the stream.
     */
    private boolean infinityMana = false;

    public TileMechanicManaBlock(int inventorySize, int maxMana) {
        super(inventorySize);
        this.defaultMaxMana = maxMana;
        // getMachine relies on this assignment, since it casts the processor back to
        // ProcessorPoweredMachine.
        this.processor = new ProcessorPoweredMachine<>(this, maxMana);
    }

    @Override
    public ProcessorPoweredMachine<T> getMachine() {
        return (ProcessorPoweredMachine<T>) super.getMachine();
    }

    @Override
    public double needPower(T recipe) {
        // A cost of 0 lets crafts run with an empty store while an infinity-mana upgrade is
        // present.
        return infinityMana ? 0D : recipe.getManaUsage();
    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
        if (changedInventory == getUpgradesInventory()) {
            // Rebuilt from the default on each change, so removing an upgrade lowers the cap.
            long newMaxMana = defaultMaxMana;
            infinityMana = false;
            for (int j = 0; j < getUpgradesInventory().func_70302_i_(); j++) {
                ItemStack stack = getUpgradesInventory().func_70301_a(j);
                // Summed in a long so that large bonuses cannot wrap: a default of 100000 plus two
                // bonuses of 2000000000 gives 4000100000, which the next step clamps to
                // Integer.MAX_VALUE.
                newMaxMana += UpgradesUtils.getStorageBonus(stack);
                if (stack != null && stack.func_77973_b() instanceof ItemInfinityManaUpgrade) {
                    infinityMana = true;
                }
            }
            // The current mana is clamped to the new cap, so removing a storage upgrade loses any
            // excess: 150 held with the cap back at 100 leaves 100.
            setMana(getCurrentMana(), (int) Math.min(Integer.MAX_VALUE, newMaxMana));
            markForUpdate();
        }
    }

    /**
     * Sets the cap first, then the mana clamped to 0..cap.
     */
    private void setMana(int mana, int maxMana) {
        getMachine().setMaxPower(maxMana);
        getMachine().setPower(Math.max(0, Math.min(mana, maxMana)));
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        super.writeToNbt_(data);
        data.func_74768_a("mana", getCurrentMana());
        data.func_74768_a("maxMana", getMaxMana());
        data.func_74757_a("infinityMana", infinityMana);
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        super.readFromNbt_(data);
        // The flag comes from NBT because loading the save does not rescan the upgrade slots.
        infinityMana = data.func_74767_n("infinityMana");
        // An old save without the cap keeps the default one.
        int maxMana = data.func_74764_b("maxMana") ? data.func_74762_e("maxMana") : defaultMaxMana;
        // A saved level above the saved cap is cut down to that cap.
        setMana(data.func_74762_e("mana"), maxMana);
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // Written after the parent's fields; readFromStream reads in the same order.
        super.writeToStream(data);
        data.writeInt(getCurrentMana());
        data.writeInt(getMaxMana());
        data.writeBoolean(infinityMana);
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        boolean changed = super.readFromStream(data);
        int oldMana = getCurrentMana();
        int oldMaxMana = getMaxMana();
        boolean oldInfinityMana = infinityMana;
        int mana = data.readInt();
        int maxMana = data.readInt();
        infinityMana = data.readBoolean();
        setMana(mana, maxMana);
        // Reports a change when the parent's fields changed or when any of the three values
        // differs from what was held before the read.
        return changed || oldMana != mana || oldMaxMana != maxMana || oldInfinityMana != infinityMana;
    }

    @Override
    public void recieveMana(int mana) {
        // The processor clamps the store to 0..max.
        getMachine().receivePower(mana);
        // The tile is marked for an update on every call, even when the amount is 0 or the store
        // is already at a limit.
        markForUpdate();
    }

    @Override
    public int getCurrentMana() {
        // The processor holds power as a double; any fraction is dropped here.
        return (int) getMachine().getPower();
    }

    @Override
    public int getMaxMana() {
        return (int) getMachine().getMaxPower();
    }
}
