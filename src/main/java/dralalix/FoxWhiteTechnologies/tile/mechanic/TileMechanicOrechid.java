/*
 * Runs a mana-powered machine that turns stone stacks into randomly chosen ores, capped by how
 * many matching flowers sit in a separate flower inventory. The tick handler counts flowers and
 * stone, waits a configured number of ticks while mana covers one ore, then makes a batch into the
 * output slots and takes the matching stone and mana. An upgrade inventory sets the speed bonus,
 * the mana capacity and an infinite-mana flag, and these are recomputed from scratch on each
 * upgrade change. Sparks and mana bursts fill the buffer, and a redstone signal pauses all work.
 * Subclasses swap the stone, flower, cost, ore table and config values through the protected
 * getters.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.tile.FoxBaseInvTile;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxLib.utils.helpers.ItemStackUtil;
import dralalix.FoxWhiteTechnologies.api.IHasManaInfo;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityManaUpgrade;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.WeightedRandom;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.common.block.ModBlocks;

public class TileMechanicOrechid extends FoxBaseInvTile implements ISparkAttachable, IHasManaInfo {
    /**
     * Flower template shared by every instance and built lazily by the first constructor; a
     * subclass with its own static field must also override getOrechid, or this stack would be
     * matched instead.
     */
    private static ItemStack orechid;
    /**
     * Input slots for stone; together with output these make up the sided inventory exposed below.
     */
    private final FoxInternalInventory inventory = new FoxInternalInventory(this, 9);
    /**
     * Flower slots whose total stack size caps how many ores one cycle can make.
     */
    private final FoxInternalInventory flowers = new FoxInternalInventory(this, 9);
    private final FoxInternalInventory output = new FoxInternalInventory(this, 18);
    private final FoxInternalInventory upgrades = new FoxInternalInventory(this, 3, 1);
    /**
     * Stored mana, kept within 0..maxMana by recieveMana and by the clamp after an upgrade change.
     */
    private int mana;
    private int maxMana;
    /**
     * Ticks counted toward getRealSpeed; reset to 0 whenever a batch runs or flowers or stone run
     * out.
     */
    private int tick;

    protected int speedBonus;
    private boolean infinityMana = false;
    private boolean hasRedstoneSignal;

    public TileMechanicOrechid() {
        if (orechid == null) {
            orechid = new ItemStack(ModBlocks.specialFlower);
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("type", "orechid");
            orechid.func_77982_d(tag);
        }
        // Routed through the overridable getter so a subclass gets its own default capacity from
        // the same constructor.
        maxMana = getDefaultMaxMana();

        this.dropInventory.add(flowers);
        this.dropInventory.add(upgrades);
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        // Only the server does work, and a redstone signal freezes progress without resetting
        // tick.
        if (field_145850_b.field_72995_K || hasRedstoneSignal) {
            return;
        }

        // Stops early when no output slot can take even one more stack of this probe block.
        if (!canInsertOutput(new ItemStack(Blocks.field_150357_h))) {
            return;
        }
        int orechids = 0;
        int stones = 0;
        for (int i = 0; i < flowers.func_70302_i_(); i++) {
            if (flowers.func_70301_a(i) != null && ItemStackUtil.stackEquals(getOrechid(), flowers.func_70301_a(i))) {
                orechids += flowers.func_70301_a(i).field_77994_a;
            }
        }
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            if (inventory.func_70301_a(i) != null && ItemStackUtil.stackEquals(getStone(), inventory.func_70301_a(i))) {
                stones += inventory.func_70301_a(i).field_77994_a;
            }
        }
        // With no flower or no stone, progress is dropped so a new cycle starts from zero.
        if (orechids <= 0 || stones <= 0) {
            tick = 0;
            this.markForUpdate();
            return;
        }

        // With infinite mana the cost check and the deduction below are both skipped.
        if (mana >= getCost() || infinityMana) {
            // getRealSpeed is a double, so tick counts up until it reaches or passes that value; a
            // batch therefore runs about every getRealSpeed plus one ticks.
            if (tick < getRealSpeed()) {
                tick++;
                this.markForUpdate();
                return;
            }
            tick = 0;
            int consumed = 0;
            // Example: 3 flowers, 40 stone and 40000 mana at a cost of 17500 give min(3, 40, 40000
            // / 17500 = 2) = 2 ores this cycle.
            int toDo = Math.min(orechids, stones);
            if (!infinityMana) toDo = Math.min(toDo, mana / getCost());
            for (int i = 0; i < toDo; i++) {
                // A new weighted ore is drawn for each unit, and it is copied before its size is
                // set to 1.
                ItemStack stack = getOreToPut().func_77946_l();
                stack.field_77994_a = 1;
                // Only ores that fit are counted, so stone and mana are taken just for what was
                // actually placed.
                if (canInsertOutput(stack)) {
                    consumed++;
                    insertOutput(stack);
                }
            }
            // Clamped at zero so mana cannot go negative.
            if (!infinityMana) mana = Math.max(0, mana - consumed * getCost());
            consumeStone(consumed);
        }
        this.markForUpdate();
    }

    /**
     * Takes count stone items from the input slots in slot order, emptying a slot that reaches
     * zero and stopping once the count is met.
     */
    private void consumeStone(int count) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack != null && ItemStackUtil.stackEquals(stack, getStone())) {
                int c = Math.min(count, stack.field_77994_a);
                count -= c;
                stack.field_77994_a -= c;
                if (stack.field_77994_a <= 0) {
                    inventory.func_70299_a(i, null);
                }
                if (count <= 0) {
                    return;
                }
            }
        }
    }

    /**
     * Returns true at the first empty slot, or at a slot holding an equal stack with fewer than 64
     * items.
     */
    private boolean canInsertOutput(ItemStack stack) {
        for (int i = 0; i < output.func_70302_i_(); i++) {
            ItemStack existing = output.func_70301_a(i);
            if (existing == null) {
                return true;
            }
            if (ItemStackUtil.stackEquals(stack, existing)) {
                if (existing.field_77994_a < 64) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the first empty slot or merges into equal stacks up to their max size, carrying any
     * remainder on to later slots.
     */
    private void insertOutput(ItemStack stack) {
        for (int i = 0; i < output.func_70302_i_(); i++) {
            ItemStack out = output.func_70301_a(i);
            if (out == null) {
                output.func_70299_a(i, stack);
                return;
            } else if (ItemStackUtil.stackEquals(stack, out)) {
                if (out.field_77994_a + stack.field_77994_a <= out.func_77976_d()) {
                    out.field_77994_a += stack.field_77994_a;
                    return;
                } else {
                    int c = out.func_77976_d() - out.field_77994_a;
                    out.field_77994_a += c;
                    stack.field_77994_a -= c;
                }
            }
        }
    }

    /**
     * Weighted entry that links an ore dictionary name to its weight for WeightedRandom.
     */
    private static class StringRandomItem extends WeightedRandom.Item {
        public String ore;

        public StringRandomItem(int weight, String ore) {
            super(weight);
            this.ore = ore;
        }
    }

    /**
     * Rebuilds the weighted list from getOreMap on every call and draws one name with the world's
     * random generator. It returns the first ore dictionary stack for that name; a name with no
     * stacks makes it draw again.
     */
    private ItemStack getOreToPut() {
        Collection<WeightedRandom.Item> values = new ArrayList<>();
        Map<String, Integer> map = getOreMap();
        for (String name : map.keySet()) {
            values.add(new StringRandomItem(map.get(name), name));
        }

        String ore = ((StringRandomItem) WeightedRandom.func_76271_a(func_145831_w().field_73012_v, values)).ore;
        for (ItemStack stack : OreDictionary.getOres(ore)) {
            return stack;
        }

        return this.getOreToPut();
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        // Both NBT methods use the same keys, so a field added to one must be added to the other.
        super.readFromNBT_(data);

        flowers.readFromNBT(data, "flowers");
        output.readFromNBT(data, "output");
        upgrades.readFromNBT(data, "upgrades");
        mana = data.func_74762_e("mana");
        maxMana = data.func_74762_e("maxMana");
        tick = data.func_74762_e("tick");
        speedBonus = data.func_74762_e("speedBonus");
        infinityMana = data.func_74767_n("infinityMana");
        hasRedstoneSignal = data.func_74767_n("hasRedstoneSignal");
        this.markForUpdate();
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        super.writeToNBT_(data);

        flowers.writeToNBT(data, "flowers");
        output.writeToNBT(data, "output");
        upgrades.writeToNBT(data, "upgrades");
        data.func_74768_a("mana", mana);
        data.func_74768_a("maxMana", maxMana);
        data.func_74768_a("tick", tick);
        data.func_74768_a("speedBonus", speedBonus);
        data.func_74757_a("infinityMana", infinityMana);
        data.func_74757_a("hasRedstoneSignal", hasRedstoneSignal);
    }

    /**
     * Read order must match writeToStream: mana, maxMana, tick, speedBonus. Returns true if any of
     * them changed.
     */
    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        int oldMana = this.mana;
        int oldMaxMana = this.maxMana;
        int oldTick = this.tick;
        int oldSpeedBonus = this.speedBonus;

        this.mana = data.readInt();
        this.maxMana = data.readInt();
        this.tick = data.readInt();
        this.speedBonus = data.readInt();


        return oldMana != this.mana || oldMaxMana != this.maxMana || oldTick != this.tick || oldSpeedBonus != this.speedBonus;
    }

    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // Only these four ints go to the client, in the order readFromStream reads them.
        data.writeInt(this.mana);
        data.writeInt(this.maxMana);
        data.writeInt(this.tick);
        data.writeInt(this.speedBonus);
    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        // Every upgrade change rebuilds speed, capacity and the infinite flag from the defaults,
        // so removing an upgrade undoes its effect too.
        if (changedInventory == this.upgrades && (oldStack != null || newStack != null)) {
            infinityMana = false;
            tick = 0;

            speedBonus = 0;
            maxMana = getDefaultMaxMana();

            for (int j = 0; j < upgrades.func_70302_i_(); j++) {
                ItemStack stack = upgrades.func_70301_a(j);
                speedBonus += UpgradesUtils.getSpeedBonus(stack);
                int bonus = UpgradesUtils.getStorageBonus(stack);

                // Added as a long and clamped so large storage bonuses stop at Integer.MAX_VALUE
                // instead of wrapping around to a negative value.
                maxMana = (int) Math.min(Integer.MAX_VALUE, maxMana + (long) bonus);

                if (stack != null && stack.func_77973_b() instanceof ItemInfinityManaUpgrade) {
                    infinityMana = true;
                }
            }
            speedBonus = Math.min(speedBonus, getMaxSpeedBonus());

            // Lowering capacity cuts any stored mana above the new maximum.
            mana = Math.min(mana, maxMana);
        }
        this.markForUpdate();
    }

    /**
     * Ticks per cycle: 20 times the configured value, reduced by speedBonus percent. Example: a
     * config value of 5 with a 20 bonus gives 20 * 5 * 0.8 = 80.
     */
    public double getRealSpeed() {
        return (double) 20 * WTConfig.mechanicOrechidSpeed * (1 - speedBonus / 100.0d);
    }

    public FoxInternalInventory getInternalInventory() {
        return inventory;
    }

    public FoxInternalInventory getFlowersInventory() {
        return flowers;
    }

    public FoxInternalInventory getOutputInventory() {
        return output;
    }

    public FoxInternalInventory getUpgradesInventory() {
        return this.upgrades;
    }

    /**
     * The exposed inventory is the input slots followed by the output slots; flowers and upgrades
     * are not part of it.
     */
    @Override
    public int func_70302_i_() {
        return inventory.func_70302_i_() + output.func_70302_i_();
    }

    /**
     * Automation may insert only into the input range and extract only from the output range.
     */
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return slot < inventory.func_70302_i_();
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return slot >= inventory.func_70302_i_();
    }

    /**
     * Slots past the input range map onto output. Example: with 9 input slots, slot 12 is output
     * slot 3.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        if (slot < inventory.func_70302_i_()) {
            return inventory.func_70298_a(slot, amount);
        }
        return output.func_70298_a(slot - inventory.func_70302_i_(), amount);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < inventory.func_70302_i_()) {
            inventory.func_70299_a(slot, stack);
        } else {
            output.func_70299_a(slot - inventory.func_70302_i_(), stack);
        }
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        if (slot < inventory.func_70302_i_()) {
            return inventory.func_70301_a(slot);
        }
        return output.func_70301_a(slot - inventory.func_70302_i_());
    }

    @Override
    public int[] getAccessibleSlotsBySide(ForgeDirection side) {
        // Every exposed slot is reachable from every side; the insert and extract checks above
        // decide which way items move.
        int[] sides = new int[func_70302_i_()];
        for (int i = 0; i < func_70302_i_(); i++) sides[i] = i;
        return sides;
    }

    @Override
    public boolean canAttachSpark(ItemStack stack) {
        return true;
    }

    @Override
    public void attachSpark(ISparkEntity spark) {
    }

    @Override
    public int getAvailableSpaceForMana() {
        return maxMana - mana;
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        // Searches the one-block space directly above this block and accepts the result only if
        // exactly one spark is there. None or several give null.
        List<?> sparks = this.field_145850_b.func_72872_a(ISparkEntity.class,
                AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 2, this.field_145849_e + 1));
        if (sparks.size() == 1) {
            return (ISparkEntity) sparks.get(0);
        }
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return false;
    }

    @Override
    public boolean isFull() {
        return this.mana >= this.maxMana;
    }

    /**
     * Mana arriving while the buffer is full is dropped; otherwise it is added and capped at
     * maxMana.
     */
    @Override
    public void recieveMana(int mana) {
        if (this.mana < this.maxMana) {
            this.mana += mana;
            if (this.mana > this.maxMana) {
                this.mana = this.maxMana;
            }
        }
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return this.mana < this.maxMana;
    }

    @Override
    public int getCurrentMana() {
        return this.mana;
    }

    @Override
    public int getMaxMana() {
        return this.maxMana;
    }

    protected ItemStack getOrechid() {
        return orechid;
    }

    protected ItemStack getStone() {
        return new ItemStack(Blocks.field_150348_b);
    }

    protected int getCost() {
        // 17500 mana for each ore made.
        return 8750 * 2;
    }

    protected Map<String, Integer> getOreMap() {
        return BotaniaAPI.oreWeights;
    }

    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicOrechidMaxSpeedBonus;
    }

    public int getProgress() {
        return tick;
    }

    /**
     * Input slots accept only what the "stone" filter allows; other indices use the base class
     * check.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        if (0 <= index && index < inventory.func_70302_i_()) {
            return SlotFiltered.filters.get("stone").test(stack);
        }
        return super.func_94041_b(index, stack);
    }

    public void setRedstoneSignal(boolean redstoneSignal) {
        hasRedstoneSignal = redstoneSignal;
    }

    protected int getDefaultMaxMana() {
        return WTConfig.mechanicOrechidMaxMana;
    }
}
