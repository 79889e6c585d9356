/*
 * Adds a mana store to mechanic tiles, kept as the power of a ProcessorPoweredMachine. Botania
 * sparks and bursts feed it. Crafting first records the mana each craft needs. That figure caps
 * how many crafts fit in one batch, and the total is deducted once the batch finishes. Upgrade
 * changes rebuild the mana limit and the infinite mana flag. Both the flag and the pending cost
 * are saved to NBT, and only the flag is sent to clients.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;

import dralalix.FoxLib.api.processors.IPoweredMachine;
import dralalix.FoxLib.processors.ProcessorPoweredMachine;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.api.IHasManaInfo;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityManaUpgrade;
import dralalix.FoxWhiteTechnologies.recipes.IManaMachineRecipe;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

public abstract class TileAsgardianManaBlock<T extends IManaMachineRecipe> extends TileAsgardianMechanicBlock<T>
        implements ISparkAttachable, IHasManaInfo, IPoweredMachine<T> {

    /**
     * Mana per single craft for the batch in progress. It is set during validation and reset to 0
     * after crafting.
     */
    private int needMana;
    private boolean infinityMana = false;
    /**
     * Base capacity that the upgrade bonuses are added to whenever the upgrades change.
     */
    private final int defaultMaxMana;

    public TileAsgardianManaBlock(int inventorySize, int defaultMaxMana) {
        super(inventorySize);
        this.defaultMaxMana = defaultMaxMana;
        // Hooks deduction into the end of crafting and replaces the machine processor with a
        // powered one, so getMachine can cast it safely.
        processor.setAfterCraftingFunction(this::afterCrafting);
        processorMachine = new ProcessorPoweredMachine<>(this, defaultMaxMana);
    }

    @Override
    public ProcessorPoweredMachine<T> getMachine() {
        return (ProcessorPoweredMachine<T>) super.getMachine();
    }

    @Override
    protected void afterCraftValidation(T recipe) {
        // With infinite mana the cost stays 0, so getMaxCount adds no cap and afterCrafting
        // deducts nothing.
        if (infinityMana) {
            this.needMana = 0;
            return;
        }
        this.needMana = recipe.getManaUsage();
    }

    @Override
    public double needPower(T recipe) {
        if (infinityMana) {
            return 0D;
        }
        return recipe.getManaUsage();
    }

    /**
     * Removes the whole batch cost in one call by passing a negative amount to receivePower; 100
     * mana over 4 crafts passes -400.
     */
    protected void afterCrafting(ICraftingPatternDetails details) {
        if (!infinityMana) {
            getMachine().receivePower(-(int) (needMana * processor.getCraftCount()));
        }
        this.needMana = 0;
    }

    @Override
    protected long getMaxCount() {
        // Stored mana caps the batch size. With 1000 stored and 100 per craft, 1000 / 100 = 10
        // crafts.
        return this.needMana != 0 && !infinityMana ?
                Math.min(getCurrentMana() / needMana, super.getMaxCount())
                : super.getMaxCount();
    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
        // Only changes to the upgrades inventory rebuild capacity. The flag is reset first, so
        // removing an infinite mana upgrade turns it off.
        if (changedInventory == this.getUpgradesInventory()) {
            int newMaxMana = defaultMaxMana;
            infinityMana = false;

            for (int j = 0; j < this.getUpgradesInventory().func_70302_i_(); j++) {
                ItemStack stack = this.getUpgradesInventory().func_70301_a(j);
                int bonus = UpgradesUtils.getStorageBonus(stack);

                // Adds each bonus as a long, then caps the sum at Integer.MAX_VALUE so stacked
                // bonuses cannot wrap negative.
                newMaxMana = (int)Math.min(Integer.MAX_VALUE, (long)newMaxMana + bonus);
                if (stack != null && stack.func_77973_b() instanceof ItemInfinityManaUpgrade) {
                    infinityMana = true;
                }
            }

            // Cuts stored mana down to the new limit. For example, 50000 stored with a new limit
            // of 10000 leaves 10000. A negative result becomes 0.
            int newMana = (int) Math.min(getMachine().getPower(), newMaxMana);
            if (newMana < 0) {
                newMana = 0;
            }

            getMachine().setPower(newMana);
            getMachine().setMaxPower(newMaxMana);
        }
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        super.readFromNbt_(data);
        needMana = data.func_74762_e("needMana");
        infinityMana = data.func_74767_n("infinityMana");
        // Flags the tile for an update so the loaded values reach clients.
        markForUpdate();
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        super.writeToNbt_(data);
        data.func_74768_a("needMana", this.needMana);
        data.func_74757_a("infinityMana", this.infinityMana);
    }

    @Override
    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        // Written after the parent data; readFromStream must read it in the same position.
        data.writeBoolean(this.infinityMana);
    }

    @Override
    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream(ByteBuf data) {
        boolean oldInfMana = this.infinityMana;
        boolean superRead = super.readFromStream(data);
        this.infinityMana = data.readBoolean();
        // Reports a change when the flag flipped or the parent read found one, so the client
        // refreshes in either case.
        return oldInfMana != this.infinityMana || superRead;
    }

    @Override
    public boolean canAttachSpark(ItemStack itemStack) {
        return true;
    }

    @Override
    public void attachSpark(ISparkEntity iSparkEntity) {}

    @Override
    public int getAvailableSpaceForMana() {
        // Clamped at 0 in case stored mana is above the limit.
        return Math.max(0, getMaxMana() - getCurrentMana());
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        // Searches a one block box directly above the tile. A spark is returned only when exactly
        // one is found; none or several give null.
        List<ISparkEntity> sparks = this.field_145850_b.func_72872_a(ISparkEntity.class,
                AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d + 1,
                        this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 2, this.field_145849_e + 1));
        if (sparks.size() == 1) {
            return sparks.get(0);
        }
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        // Always false, so incoming transfers are never reported as done.
        return false;
    }

    @Override
    public boolean isFull() {
        return getCurrentMana() >= getMaxMana();
    }

    @Override
    public void recieveMana(int mana) {
        getMachine().receivePower(mana);
    }

    public boolean canRecieveManaFromBursts() {
        return getCurrentMana() < getMaxMana();
    }

    @Override
    public int getCurrentMana() {
        return (int) getMachine().getPower();
    }

    @Override
    public int getMaxMana() {
        return (int) getMachine().getMaxPower();
    }

    @Override
    public String getName(ItemStack stack) {
        // Removes "Mechanic " from the inherited display name.
        return IHasManaInfo.super.getName(stack).replace("Mechanic ", "");
    }
}
