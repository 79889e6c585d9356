package dralalix.FoxWhiteTechnologies.tile;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.updates.ItemResourceEfficiencyUpgrade;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

import vazkii.botania.api.mana.IManaPool;

/**
 * Makes mana from three generating flowers. Group 0 holds endoflames and fuel, group 1
 * entropinnyums and TNT, group 2 gourmaryllises and food. Each group has three flower slots and
 * three rows of three resource slots; row r is open while the resource efficiency is above r.
 * Resource slot index = group * 9 + row * 3 + column; the resources are the exposed slots.
 * Sparks take its mana as they take a mana pool's.
 */
public class TileGreenhouse extends BaseManaInvTile implements IManaPool {
    public static final String[] FLOWER_FILTERS = {"endoflames", "entropinnyums", "gourmaryllises"};
    public static final String[] RESOURCE_FILTERS = {"flammableMaterial", "tnt", "food"};

    private final FoxInternalInventory flowers = new FoxInternalInventory(this, 9, 1);
    private final FoxInternalInventory resources = new FoxInternalInventory(this, 27);
    private final FoxInternalInventory upgrades = new FoxInternalInventory(this, 3, 1);

    private int progress;
    private int speedBonus;
    private int efficiency = 1;
    /**
     * -1 until the level is read from the world on the first server tick.
     */
    private int meta = -1;

    public TileGreenhouse() {
        this.dropInventory.add(flowers);
        this.dropInventory.add(upgrades);
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        if (field_145850_b.field_72995_K) {
            return;
        }
        if (meta == -1) {
            meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        }

        if (!hasWork()) {
            // Nothing to burn: progress starts over.
            if (progress != 0) {
                progress = 0;
                markForUpdate();
            }
        } else if (mana < getMaxMana()) {
            // A full store holds the progress until sparks take mana out.
            if (++progress >= getRealSpeed()) {
                progress = 0;
                generate();
            }
            markForUpdate();
        }

        // Fill level 0 to 10, as the mana charger shows it.
        int newMeta = Math.min(10, (int) ((long) mana * 11L / getMaxMana()));
        if (meta != newMeta) {
            meta = newMeta;
            if (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) != newMeta) {
                field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, newMeta, 3);
            }
        }
    }

    /**
     * True when some group has a flower and a resource in an open row.
     */
    private boolean hasWork() {
        for (int group = 0; group < 3; group++) {
            if (countFlowers(group) > 0 && findResource(group) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each flower eats one resource from its group's open rows; the mana made, less
     * greenhouseGenerationLoss percent, goes to the store (what doesn't fit is lost).
     */
    private void generate() {
        long made = 0;
        for (int group = 0; group < 3; group++) {
            for (int f = countFlowers(group); f > 0; f--) {
                int slot = findResource(group);
                if (slot < 0) {
                    break;
                }
                made += manaOf(group, resources.func_70301_a(slot));
                consume(slot);
            }
        }
        made = made * (100 - WTConfig.greenhouseGenerationLoss) / 100;
        mana = (int) Math.min(getMaxMana(), mana + made);
    }

    /**
     * Mana one item gives, after the flower's own rule:
     * endoflame: burns for half the furnace burn time (at most 32000 ticks, so 16000) at 3 mana a
     * tick, so burn time * 3 / 2 (coal: 2400);
     * entropinnyum: 6500 a TNT;
     * gourmaryllis: hunger value squared * 64, the hunger value capped at 12 (bread, 5: 1600).
     */
    private static int manaOf(int group, ItemStack stack) {
        if (group == 0) {
            return Math.min(32000, TileEntityFurnace.func_145952_a(stack)) / 2 * 3;
        }
        if (group == 1) {
            return 6500;
        }
        if (stack.func_77973_b() instanceof ItemFood food) {
            int hunger = Math.min(12, food.func_150905_g(stack));
            return hunger * hunger * 64;
        }
        return 0;
    }

    /**
     * Takes one item; a lava bucket leaves its empty bucket behind.
     */
    private void consume(int slot) {
        ItemStack stack = resources.func_70301_a(slot);
        if (stack.func_77973_b() == Items.field_151129_at && stack.field_77994_a == 1) {
            resources.func_70299_a(slot, new ItemStack(Items.field_151133_ar));
            return;
        }
        resources.func_70298_a(slot, 1);
    }

    private int countFlowers(int group) {
        int count = 0;
        for (int i = group * 3; i < group * 3 + 3; i++) {
            ItemStack stack = flowers.func_70301_a(i);
            if (stack != null) {
                count += stack.field_77994_a;
            }
        }
        return count;
    }

    /**
     * First open resource slot of the group that holds something the flower eats, or -1.
     */
    private int findResource(int group) {
        for (int i = group * 9; i < group * 9 + 9; i++) {
            ItemStack stack = resources.func_70301_a(i);
            if (stack != null && isRowOpen(rowOf(i)) && SlotFiltered.filters.get(RESOURCE_FILTERS[group]).test(stack)) {
                return i;
            }
        }
        return -1;
    }

    private static int rowOf(int resourceSlot) {
        return (resourceSlot % 9) / 3;
    }

    private boolean isRowOpen(int row) {
        return row < efficiency;
    }

    /**
     * A resource slot takes what its group's filter allows, and only in an open row.
     */
    public boolean isResourceValid(int slot, ItemStack stack) {
        if (slot < 0 || slot >= resources.func_70302_i_() || stack == null || !isRowOpen(rowOf(slot))) {
            return false;
        }
        return SlotFiltered.filters.get(RESOURCE_FILTERS[slot / 9]).test(stack);
    }

    private void readUpgrades() {
        speedBonus = 0;
        efficiency = 1;
        for (int i = 0; i < upgrades.func_70302_i_(); i++) {
            ItemStack stack = upgrades.func_70301_a(i);
            speedBonus += UpgradesUtils.getSpeedBonus(stack);
            if (stack != null && stack.func_77973_b() instanceof ItemResourceEfficiencyUpgrade upgrade) {
                efficiency = Math.max(efficiency, upgrade.getEfficiency(stack));
            }
        }
        // The cap applies to the summed bonus.
        speedBonus = Math.min(speedBonus, WTConfig.greenhouseMaxSpeedBonus);
    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        if (changedInventory == upgrades) {
            readUpgrades();
            markForUpdate();
        }
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        super.writeToNBT_(data);
        flowers.writeToNBT(data, "flowers");
        upgrades.writeToNBT(data, "upgrades");
        data.func_74768_a("progress", progress);
        data.func_74768_a("meta", meta);
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        super.readFromNBT_(data);
        flowers.readFromNBT(data, "flowers");
        upgrades.readFromNBT(data, "upgrades");
        progress = data.func_74762_e("progress");
        meta = data.func_74762_e("meta");
        readUpgrades();
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        data.writeInt(progress);
        data.writeInt(speedBonus);
        data.writeInt(efficiency);
    }

    @Override
    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        boolean changed = super.readFromStream(data);
        int oldProgress = progress, oldSpeedBonus = speedBonus, oldEfficiency = efficiency;
        progress = data.readInt();
        speedBonus = data.readInt();
        efficiency = data.readInt();
        return changed || oldProgress != progress || oldSpeedBonus != speedBonus || oldEfficiency != efficiency;
    }

    /**
     * Ticks per cycle: 20 times the configured seconds, cut by the speed bonus percent.
     */
    public double getRealSpeed() {
        return 20.0 * WTConfig.greenhouseSpeed * (1 - speedBonus / 100.0);
    }

    public int getProgress() {
        return progress;
    }

    public int getResourceEfficiency() {
        return efficiency;
    }

    @Override
    public int getMaxMana() {
        return WTConfig.greenhouseStorage;
    }

    // Mana only leaves: sparks and bursts bring none in.
    @Override
    public int getAvailableSpaceForMana() {
        return 0;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return true;
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return false;
    }

    public boolean isOutputtingPower() {
        return false;
    }

    public FoxInternalInventory getInternalInventory() {
        return resources;
    }

    public FoxInternalInventory getFlowersInventory() {
        return flowers;
    }

    public FoxInternalInventory getUpgradesInventory() {
        return upgrades;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return isResourceValid(slot, stack);
    }

    /**
     * Automation takes nothing out; the player empties slots by hand.
     */
    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return false;
    }
}
