/*
 * Runs a timed fight that turns one terraSteel or gaiaIngot item plus stored mana into random
 * loot. Each tick first flushes loot that did not fit earlier, then may start a fight by consuming
 * an item and mana. It then adds damage every 21 ticks until the total reaches the fight's hp,
 * when drop() fills the output. The upgrades slot sets damage per hit, input and output form one
 * sided inventory, and only hp and damaged reach the client.
 */
package dralalix.FoxWhiteTechnologies.tile;

import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxLib.utils.helpers.InventoryUtils;
import dralalix.FoxLib.utils.helpers.ItemStackUtil;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.updates.ItemGaiaKillerUpgrade;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import vazkii.botania.common.item.ModItems;

public class TileGaiaKiller extends BaseManaInvTile {

    private static ItemStack terraSteel;
    private static ItemStack gaiaIngot;

    private final FoxInternalInventory inventory = new FoxInternalInventory(this, 1);
    private final FoxInternalInventory output = new FoxInternalInventory(this, 9);
    private final FoxInternalInventory upgrades = new FoxInternalInventory(this, 1, 1);

    private int hp;
    /**
     * Damage built up in the current fight; the fight ends once this reaches hp.
     */
    private int damaged;
    /**
     * Damage added per hit. It is 5 with no upgrade, otherwise taken from the upgrade item in
     * onChangeInventory.
     */
    private int damage = 5;
    private int tick;
    private boolean isSecondLevel;
    private boolean started;

    private final List<ItemStack> storedDrops = new ArrayList<>();
    private final Random rand = new Random();

    public TileGaiaKiller() {
        this.dropInventory.add(upgrades);
        // The static templates are built on the first construction, and later tiles reuse them.
        if (terraSteel == null || gaiaIngot == null) {
            terraSteel = new ItemStack(ModItems.manaResource, 1, 4);
            gaiaIngot = new ItemStack(ModItems.manaResource, 1, 14);
        }
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        if (field_145850_b.field_72995_K) return;

        // While overflow loot is pending the fight is paused. Each stored drop that fits is
        // inserted, and the tick ends without progress; removals are collected separately to avoid
        // modifying storedDrops while iterating it.
        if (!storedDrops.isEmpty()) {
            List<ItemStack> removedDrops = new ArrayList<>();
            for (ItemStack drop : storedDrops) {
                if (InventoryUtils.canInsert(output, drop)) {
                    InventoryUtils.insert(output, drop);
                    removedDrops.add(drop);
                }
            }
            storedDrops.removeAll(removedDrops);
            return;
        }
        // A full output also pauses a running fight, not only the start of a new one.
        if (!InventoryUtils.canInsert(output, gaiaIngot)) return;

        // A fight starts only when idle, with an item present and at least gaiaKillerManaNeed
        // mana. An item matching neither template consumes nothing.
        if (!started
                && !inventory.isEmpty()
                && mana >= WTConfig.gaiaKillerManaNeed) {

            ItemStack stack = inventory.func_70301_a(0);
            if (ItemStackUtil.stackEquals(stack, terraSteel)) {
                started = true;
                hp = WTConfig.gaiaKillerLevel1HP;
                mana -= WTConfig.gaiaKillerManaNeed;

                // Once field_77994_a reaches zero, the slot is set to null.
                stack.field_77994_a--;
                if (stack.field_77994_a <= 0) {
                    inventory.func_70299_a(0, null);
                }
            } else if (ItemStackUtil.stackEquals(stack, gaiaIngot)) {
                // The gaiaIngot path uses the level 2 hp and sets isSecondLevel, which selects the
                // larger loot table in drop().
                started = true;
                hp = WTConfig.gaiaKillerLevel2HP;
                mana -= WTConfig.gaiaKillerManaNeed;
                isSecondLevel = true;

                stack.field_77994_a--;
                if (stack.field_77994_a <= 0) {
                    inventory.func_70299_a(0, null);
                }
            }
            markForUpdate();
        }

        // The post-increment means a hit lands only when tick was already 20, so hits are 21 ticks
        // apart. For example, with hp 100 and damage 5, 20 hits take 420 ticks.
        if (started) {
            if (tick++ >= 20) {
                tick = 0;
                damaged += damage;

                if (damaged >= hp) {
                    drop();
                    damaged = 0;
                    hp = 0;
                    isSecondLevel = false;
                    started = false;
                }
            }
            markForUpdate();
        }
    }

    /**
     * Builds the loot for the finished fight, inserts each stack that fits, and keeps the rest in
     * storedDrops for later ticks.
     */
    private void drop() {
        List<ItemStack> drops = new ArrayList<>();

        if (!isSecondLevel) {
            drops.add(new ItemStack(ModItems.manaResource, 8, 5));
            if (rand.nextFloat() < 0.2f) drops.add(new ItemStack(ModItems.recordGaia1));
        } else {
            drops.add(new ItemStack(ModItems.manaResource, 16, 5));
            if (rand.nextFloat() < 0.2f) drops.add(new ItemStack(ModItems.recordGaia2));
            if (rand.nextFloat() < 0.25f) drops.add(new ItemStack(ModItems.overgrowthSeed, rand.nextInt(3) + 1));
            if (rand.nextFloat() < 0.5f) {
                // Half the time a black lotus drops. Of those, 30% are one of meta 1; the rest are
                // 1 to 3 of meta 0.
                boolean isVoid = rand.nextFloat() < 0.3f;
                int count = isVoid ? 1 : rand.nextInt(3) + 1;
                int meta = isVoid ? 1 : 0;
                drops.add(new ItemStack(ModItems.blackLotus, count, meta));
            }
            // Each call rolls once. Here there is a 90% chance of 16 to 27 items, since the count
            // is base plus nextInt(bound).
            addRandomDrop(drops, ModItems.manaResource, 0.9f, 16, 12, 0);
            addRandomDrop(drops, ModItems.manaResource, 0.7f, 8, 6, 1);
            addRandomDrop(drops, ModItems.manaResource, 0.5f, 4, 3, 2);

            // There are between 1 and 6 rolls, each with a 30% chance of 2 to 4 runes of a random
            // meta from 0 to 15.
            int runeCount = rand.nextInt(6) + 1;
            for (int i = 0; i < runeCount; i++) {
                if (rand.nextFloat() < 0.3f) {
                    drops.add(new ItemStack(ModItems.rune, 2 + rand.nextInt(3), rand.nextInt(16)));
                }
            }
            if (rand.nextFloat() < 0.2f) drops.add(new ItemStack(ModItems.pinkinator));

            if (rand.nextFloat() < 0.3f) {
                // Picks one item uniformly by numeric id between two vanilla items, with both ends
                // included because nextInt gets the span plus one.
                int startId = Item.func_150891_b(Items.field_151096_cd);
                int endId = Item.func_150891_b(Items.field_151084_co);
                drops.add(new ItemStack(Item.func_150899_d(startId + rand.nextInt(endId - startId + 1))));
            }
        }

        for (ItemStack drop : drops) {
            if (InventoryUtils.canInsert(output, drop)) {
                InventoryUtils.insert(output, drop);
            } else {
                storedDrops.add(drop);
            }
        }
    }

    /**
     * Adds base to base plus bound minus one items with probability chance; nextInt needs bound to
     * be positive.
     */
    private void addRandomDrop(List<ItemStack> drops, Item item, float chance, int base, int bound, int meta) {
        if (rand.nextFloat() < chance) drops.add(new ItemStack(item, base + rand.nextInt(bound), meta));
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        super.writeToNBT_(data);
        // Saves output, upgrades, overflow loot and the full fight state, so a fight resumes where
        // it stopped.
        output.writeToNBT(data, "output");
        upgrades.writeToNBT(data, "upgrades");
        NBTTagCompound c = new NBTTagCompound();
        writeToNBTStacks(c);
        data.func_74782_a("storedStacks", c);

        data.func_74768_a("hp", hp);
        data.func_74768_a("damaged", damaged);
        data.func_74768_a("damage", damage);
        data.func_74768_a("tick", tick);
        data.func_74757_a("isSecondLevel", isSecondLevel);
        data.func_74757_a("started", started);
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        super.readFromNBT_(data);
        output.readFromNBT(data, "output");
        upgrades.readFromNBT(data, "upgrades");
        readFromNBTStacks(data.func_74775_l("storedStacks"));

        hp = data.func_74762_e("hp");
        damaged = data.func_74762_e("damaged");
        damage = data.func_74762_e("damage");
        tick = data.func_74762_e("tick");
        isSecondLevel = data.func_74767_n("isSecondLevel");
        started = data.func_74767_n("started");
    }

    /**
     * Writes each overflow stack under "#" plus its index. A null entry becomes an empty compound,
     * and an entry that throws is skipped.
     */
    private void writeToNBTStacks(NBTTagCompound target) {
        for (int x = 0; x < storedDrops.size(); x++) {
            try {
                NBTTagCompound c = new NBTTagCompound();
                if (storedDrops.get(x) != null) storedDrops.get(x).func_77955_b(c);
                target.func_74782_a("#" + x, c);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Stops at the first missing index and skips entries that throw or load as null.
     */
    private void readFromNBTStacks(NBTTagCompound source) {
        // Entries are written as "#0", "#1", ... without gaps
        for (int x = 0; source.func_74764_b("#" + x); x++) {
            try {
                NBTTagCompound c = source.func_74775_l("#" + x);
                if (c != null) {
                    ItemStack stack = ItemStack.func_77949_a(c);
                    if (stack != null) storedDrops.add(stack);
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // Only hp and damaged follow the base data, and readFromStream must read them in this same
        // order.
        super.writeToStream(data);
        data.writeInt(hp);
        data.writeInt(damaged);
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        final boolean old = super.readFromStream(data);
        int oldHp = hp, oldDamaged = damaged;
        hp = data.readInt();
        damaged = data.readInt();
        return old || oldHp != hp || oldDamaged != damaged;
    }

    public FoxInternalInventory getInternalInventory() {
        return inventory;
    }

    public FoxInternalInventory getOutputInventory() {
        return output;
    }

    public FoxInternalInventory getUpgradesInventory() {
        return upgrades;
    }

    /**
     * Input slots come first and output slots after; upgrades are not included.
     */
    public int func_70302_i_() {
        return inventory.func_70302_i_() + output.func_70302_i_();
    }

    /**
     * Automation may insert only into input slots and extract only from output slots.
     */
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return slot < inventory.func_70302_i_();
    }

    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return !(slot < inventory.func_70302_i_());
    }

    /**
     * Slots past the input range shift down into output; with an input size of 1, slot 4 maps to
     * output slot 3.
     */
    public ItemStack func_70298_a(int slot, int amount) {
        if (slot < inventory.func_70302_i_()) return inventory.func_70298_a(slot, amount);
        return output.func_70298_a(slot - inventory.func_70302_i_(), amount);
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < inventory.func_70302_i_()) inventory.func_70299_a(slot, stack);
        else output.func_70299_a(slot - inventory.func_70302_i_(), stack);
    }

    public ItemStack func_70301_a(int slot) {
        if (slot < inventory.func_70302_i_()) return inventory.func_70301_a(slot);
        return output.func_70301_a(slot - inventory.func_70302_i_());
    }

    public int[] getAccessibleSlotsBySide(ForgeDirection forgeDirection) {
        int[] sides = new int[func_70302_i_()];
        for (int i = 0; i < func_70302_i_(); i++) sides[i] = i;
        return sides;
    }

    /**
     * Recomputes damage whenever the upgrades inventory changes. A filled slot must hold an
     * ItemGaiaKillerUpgrade, or the cast throws.
     */
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        if (changedInventory == upgrades) {
            ItemStack upgrade = upgrades.func_70301_a(0);
            if (upgrade == null) damage = 5;
            else damage = ((ItemGaiaKillerUpgrade) Objects.requireNonNull(upgrade.func_77973_b())).getUpgradeDamage(upgrade);
        }
    }

    @Override
    public int getMaxMana() {
        return WTConfig.gaiaKillerStorage;
    }

    public int getHp() {
        return hp;
    }

    public int getDamaged() {
        return damaged;
    }
}
