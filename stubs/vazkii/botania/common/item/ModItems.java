// Stand-in for Botania's ModItems: the items the add-on names (made at class load), registered as "Botania:<name>" by init().
package vazkii.botania.common.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

public final class ModItems {
    /** Subtypes as Botania: 0 manasteel, 1 mana pearl, 2 mana diamond, 4 terrasteel, 5 gaia spirit, 14 gaia spirit ingot, ... */
    public static Item manaResource = item("manaResource", 64);
    public static Item manaTablet = new ItemManaTablet();
    public static Item recordGaia1 = item("recordGaia1", 1);
    public static Item recordGaia2 = item("recordGaia2", 1);
    public static Item overgrowthSeed = item("overgrowthSeed", 64);
    /** 0 black lotus, 1 blacker lotus. */
    public static Item blackLotus = item("blackLotus", 64);
    /** 16 runes, damage 0..15. */
    public static Item rune = item("rune", 64);
    public static Item pinkinator = item("pinkinator", 1);

    private ModItems() {
    }

    private static Item item(String name, int maxStack) {
        return new Item().func_77655_b(name).func_77625_d(maxStack);
    }

    /** Called from Botania's preInit. */
    public static void init() {
        for (Item i : new Item[] {manaResource, manaTablet, recordGaia1, recordGaia2, overgrowthSeed, blackLotus, rune, pinkinator}) {
            GameRegistry.registerItem(i, i.func_77658_a().substring("item.".length()));
        }
    }
}
