/*
 * Registers named item predicates in the shared SlotFiltered.filters map, one for encoded patterns
 * and one upgrade whitelist per machine. Slot code elsewhere in the document looks these up by
 * key; for example, TileAsgardianRuneAltar returns FILTER_UPGRADE_ASGARDIAN_RUNE_ALTAR from
 * getUpgradeFilter. For that reason initFilters must run before any such lookup. Every predicate
 * uses the same helper, which accepts a stack whose item is an instance of any listed class.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.utils;

import appeng.items.misc.ItemEncodedPattern;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityManaUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityWaterUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemSpeedUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemStorageUpgrade;


import net.minecraft.item.ItemStack;

public class AppliedFilterInitializer {
    /**
     * Each key is also the string that machines hand back to name their filter, so renaming one
     * breaks the lookups for that filter.
     */
    public static final String FILTER_PATTERNS = "patterns";
    public static final String FILTER_UPGRADE_ASGARDIAN_ELVEN_TRADE = "asgardianElvenTradeUpgrade";
    public static final String FILTER_UPGRADE_ASGARDIAN_MALACHITE_PLATE = "asgardianMalachitePlateUpgrade";
    public static final String FILTER_UPGRADE_ASGARDIAN_MANA_POOL = "asgardianManaPoolUpgrade";
    public static final String FILTER_UPGRADE_ASGARDIAN_PETALS = "asgardianPetalsUpgrade";
    public static final String FILTER_UPGRADE_ASGARDIAN_PURE_DAISY = "asgardianPureDaisyUpgrade";
    public static final String FILTER_UPGRADE_ASGARDIAN_RUNE_ALTAR = "asgardianRuneAltarUpgrade";

    public static void initFilters() {
        SlotFiltered.filters.put(FILTER_PATTERNS, (stack) -> itemInstanceof(stack, ItemEncodedPattern.class));
        // Whitelists differ by machine: pure daisy allows only speed upgrades, and petals allow
        // water and speed. The other four allow infinite mana, speed and storage upgrades.
        SlotFiltered.filters.put(FILTER_UPGRADE_ASGARDIAN_PURE_DAISY, (stack) -> itemInstanceof(stack, ItemSpeedUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ASGARDIAN_PETALS, (stack) -> itemInstanceof(stack, ItemInfinityWaterUpgrade.class, ItemSpeedUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ASGARDIAN_ELVEN_TRADE, (stack) -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ASGARDIAN_MALACHITE_PLATE, (stack) -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ASGARDIAN_MANA_POOL, (stack) -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class));
        SlotFiltered.filters.put(FILTER_UPGRADE_ASGARDIAN_RUNE_ALTAR, (stack) -> itemInstanceof(stack, ItemInfinityManaUpgrade.class, ItemSpeedUpgrade.class, ItemStorageUpgrade.class));
    }

    /**
     * Returns true on the first class that the object from func_77973_b is an instance of. With no
     * classes passed, it returns false. A null item fails every isInstance check.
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
}
