/*
 * Builds a table of named item-stack predicates that slots look up by string key, by filling the
 * shared static map SlotFiltered.filters when initFilters runs. Each predicate tests the stack's
 * item in one of three ways: by class (directly, or through the value Block.func_149634_a gives
 * for it), by identity with a single Item, or by values read from the stack itself. The three
 * private helpers do the class and identity checks, and several keys are plain negations of
 * another key's predicate. The map gets these entries only when initFilters runs, so it must be
 * called before slots resolve these keys.
 */
package dralalix.FoxWhiteTechnologies.util;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.api.IGaiaKillerUpgrade;
import dralalix.FoxWhiteTechnologies.api.IProductivityUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityManaUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityWaterUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemResourceEfficiencyUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemSpeedUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemStorageUpgrade;

import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNetherrack;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTNT;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.block.BlockLivingrock;
import vazkii.botania.common.block.BlockSpecialFlower;
import vazkii.botania.common.block.mana.BlockAlchemyCatalyst;
import vazkii.botania.common.block.mana.BlockConjurationCatalyst;
import vazkii.botania.common.item.ModItems;

/**
 * Registers every named slot predicate in SlotFiltered.filters, keyed by the string constants
 * below. Each key is put once, and a later put of the same key would replace the earlier
 * predicate.
 */
public class FilterInitializer {
    /**
     * Slots find a predicate by one of these strings, so changing a value moves the same predicate
     * to a new key and leaves users of the old string without it.
     */
    public static final String FILTER_LIVING_ROCK = "livingRock";
    public static final String FILTER_NO_LIVING_ROCK = "noLivingRock";
    public static final String FILTER_TNT = "tnt";
    public static final String FILTER_CATALYST = "catalyst";
    public static final String FILTER_NO_CATALYST = "noCatalyst";

    /**
     * These keys do not always equal the "type" string their predicate checks: "endoflames" checks
     * type "endoflame", and "gourmaryllises" checks "gourmaryllis".
     */
    public static final String FILTER_ENDOFLAME = "endoflames";
    public static final String FILTER_ENTROPINNYUM = "entropinnyums";
    public static final String FILTER_GOURMARYLLIES = "gourmaryllises";
    public static final String FILTER_ORECHID = "orechid";
    public static final String FILTER_ORECHID_IGNEM = "orechidIgnem";


    public static final String FILTER_SEEDS = "seeds";
    public static final String FILTER_NO_SEEDS = "noSeeds";
    public static final String FILTER_FOOD = "food";

    public static final String FILTER_UPGRADE_GREENHOUSE = "greenhouseUpgrade";
    public static final String FILTER_UPGRADE_ELVEN_TRADE = "mechanicElvenTradeUpgrade";
    public static final String FILTER_UPGRADE_MALACHITE_PLATE = "mechanicMalachitePlateUpgrade";
    public static final String FILTER_UPGRADE_MANA_POOL = "mechanicManaPoolUpgrade";
    public static final String FILTER_UPGRADE_PETALS = "mechanicPetalsUpgrade";
    public static final String FILTER_UPGRADE_PURE_DAISY = "mechanicPureDaisyUpgrade";
    public static final String FILTER_UPGRADE_RUNE_ALTAR = "mechanicRuneAltarUpgrade";
    public static final String FILTER_UPGRADE_ORECHID = "mechanicOrechidUpgrade";
    public static final String FILTER_UPGRADE_ORECHID_IGNEM = "mechanicOrechidIgnemUpgrade";
    public static final String FILTER_STONE = "stone";
    public static final String FILTER_NETHERRACK = "netherrack";
    public static final String FILTER_FLAMMABLE_MATERIAL = "flammableMaterial";
    public static final String FILTER_MANA_ITEM = "iManaItem";
    public static final String FILTER_UPGRADE_GAIA_KILLER = "upgradeGaiaKiller";
    public static final String FILTER_GAIA_KILLER_SLOT = "gaiaKillerSlot";
    public static final String ALL = "all";
    public static final String FILTER_STORAGE_UPGRADE = "manaStorageUpgrade";



    /**
     * Puts one predicate for each key constant; calling it again replaces each entry with a fresh
     * lambda that behaves the same.
     */
    public static void initFilters() {
        // ALL accepts every stack, whatever its item.
        SlotFiltered.filters.put(ALL, stack -> true);

        // Block filters test the value Block.func_149634_a returns for the stack's item, so only
        // stacks whose item maps to a block of that class pass.
        SlotFiltered.filters.put(FILTER_LIVING_ROCK, stack -> blockInstanceof(stack, BlockLivingrock.class));
        SlotFiltered.filters.put(FILTER_TNT, stack -> blockInstanceof(stack, BlockTNT.class));
        SlotFiltered.filters.put(FILTER_STONE, stack -> blockInstanceof(stack, BlockStone.class));
        SlotFiltered.filters.put(FILTER_NETHERRACK, stack -> blockInstanceof(stack, BlockNetherrack.class));

        // A negated filter accepts everything its positive filter rejects, including stacks whose
        // item maps to no block of that class at all.
        SlotFiltered.filters.put(FILTER_NO_LIVING_ROCK, stack -> !blockInstanceof(stack, BlockLivingrock.class));

        // A stack passes if its block is an instance of either catalyst class.
        SlotFiltered.filters.put(FILTER_CATALYST, stack -> blockInstanceof(stack, BlockAlchemyCatalyst.class, BlockConjurationCatalyst.class));
        SlotFiltered.filters.put(FILTER_NO_CATALYST, stack -> !blockInstanceof(stack, BlockAlchemyCatalyst.class, BlockConjurationCatalyst.class));

        // Special-flower filters first require a BlockSpecialFlower, then compare the "type"
        // string read from func_77978_p() exactly and case-sensitively; a flower of type "orechid"
        // passes FILTER_ORECHID but not FILTER_ORECHID_IGNEM, which needs "orechidIgnem".
        SlotFiltered.filters.put(FILTER_ENDOFLAME, stack -> blockInstanceof(stack, BlockSpecialFlower.class) && stack.func_77978_p().func_74779_i("type").equals("endoflame"));
        SlotFiltered.filters.put(FILTER_ENTROPINNYUM, stack -> blockInstanceof(stack, BlockSpecialFlower.class) && stack.func_77978_p().func_74779_i("type").equals("entropinnyum"));
        SlotFiltered.filters.put(FILTER_GOURMARYLLIES, stack -> blockInstanceof(stack, BlockSpecialFlower.class) && stack.func_77978_p().func_74779_i("type").equals("gourmaryllis"));
        SlotFiltered.filters.put(FILTER_ORECHID, stack -> blockInstanceof(stack, BlockSpecialFlower.class) && stack.func_77978_p().func_74779_i("type").equals("orechid"));
        SlotFiltered.filters.put(FILTER_ORECHID_IGNEM, stack -> blockInstanceof(stack, BlockSpecialFlower.class) && stack.func_77978_p().func_74779_i("type").equals("orechidIgnem"));

        // Seeds are matched by identity with Items.field_151014_N, not by class, so no other item
        // passes, subclasses included.
        SlotFiltered.filters.put(FILTER_SEEDS, stack -> itemEquals(stack, Items.field_151014_N));
        SlotFiltered.filters.put(FILTER_NO_SEEDS, stack -> !itemEquals(stack, Items.field_151014_N));
        // itemInstanceof accepts interfaces as well as classes, which is how IManaItem items are
        // matched.
        SlotFiltered.filters.put(FILTER_FOOD, stack -> itemInstanceof(stack, ItemFood.class));
        SlotFiltered.filters.put(FILTER_MANA_ITEM, stack -> itemInstanceof(stack, IManaItem.class));

        // Each upgrade filter accepts an item that is an instance of any listed class or
        // interface, so the list defines which upgrades a slot under that key takes; an
        // ItemStorageUpgrade, for example, passes the mana-pool key but not the greenhouse or
        // pure-daisy keys.
        SlotFiltered.filters.put(FILTER_UPGRADE_GREENHOUSE, stack -> itemInstanceof(stack, ItemSpeedUpgrade.class, ItemResourceEfficiencyUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_PURE_DAISY, stack -> itemInstanceof(stack, ItemSpeedUpgrade.class, IProductivityUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_PETALS, stack -> itemInstanceof(stack, ItemInfinityWaterUpgrade.class, ItemSpeedUpgrade.class, IProductivityUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ELVEN_TRADE, stack -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class, IProductivityUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_MALACHITE_PLATE, stack -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class, IProductivityUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_MANA_POOL, stack -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class, IProductivityUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_RUNE_ALTAR, stack -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class, IProductivityUpgrade.class));
        // Unlike the four keys above, both orechid keys leave out IProductivityUpgrade, so
        // productivity upgrades are rejected there.
        SlotFiltered.filters.put(FILTER_UPGRADE_ORECHID, stack -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ORECHID_IGNEM, stack -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class));

        // A stack counts as flammable when TileEntityFurnace.func_145952_a returns more than zero
        // for it.
        SlotFiltered.filters.put(FILTER_FLAMMABLE_MATERIAL, stack -> TileEntityFurnace.func_145952_a(stack) > 0);

        SlotFiltered.filters.put(FILTER_UPGRADE_GAIA_KILLER, stack -> itemInstanceof(stack, IGaiaKillerUpgrade.class));
        // Passes only ModItems.manaResource stacks whose func_77960_j() value is exactly 4 or 14;
        // any other value of the same item is rejected.
        SlotFiltered.filters.put(FILTER_GAIA_KILLER_SLOT, stack -> itemEquals(stack, ModItems.manaResource) && (stack.func_77960_j() == 4 || stack.func_77960_j() == 14));

        SlotFiltered.filters.put(FILTER_STORAGE_UPGRADE, stack -> itemInstanceof(stack, ItemStorageUpgrade.class));
    }

    /**
     * The annotation suppresses the generic-varargs warning, which holds because the method only
     * reads the array.
     */
    @SafeVarargs
    private static boolean blockInstanceof(ItemStack stack, Class<? extends Block>... classes) {
        boolean found = false;

        // Stops at the first class the block is an instance of; Class.isInstance is false for
        // null, and with no classes given the result stays false.
        for (Class<? extends Block> clazz : classes) {
            if (clazz.isInstance(Block.func_149634_a(stack.func_77973_b()))) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Same first-match loop as blockInstanceof, but applied to the stack's item itself rather than
     * to a block.
     */
    private static boolean itemInstanceof(ItemStack stack, Class<?>... classes) {
        boolean found = false;

        for (Class<?> clazz : classes) {
            if (clazz.isInstance(stack.func_77973_b())) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Compares by reference, so only that exact Item instance matches.
     */
    private static boolean itemEquals(ItemStack stack, Item item) {
        return stack.func_77973_b() == item;
    }
}
