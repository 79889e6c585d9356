// Stand-in for Botania's ModItems: the items the add-on names (made at class load), registered as "Botania:<name>" by init().
package vazkii.botania.common.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

public final class ModItems {
    /** Subtypes as Botania: 0 manasteel, 1 mana pearl, 2 mana diamond, 4 terrasteel, 5 gaia spirit, 14 gaia spirit ingot, ... */
    public static Item manaResource = new ItemMod("manaResource", true, 64);
    public static Item manaTablet = new ItemManaTablet();
    public static Item recordGaia1 = new ItemMod("recordGaia1", false, 1);
    public static Item recordGaia2 = new ItemMod("recordGaia2", false, 1);
    public static Item overgrowthSeed = new ItemMod("overgrowthSeed", false, 64);
    /** 0 black lotus, 1 blacker lotus. */
    public static Item blackLotus = new ItemMod("blackLotus", true, 64);
    /** 16 runes, damage 0..15. */
    public static Item rune = new ItemMod("rune", true, 64);
    public static Item pinkinator = new ItemMod("pinkinator", false, 1);

    private ModItems() {
    }

    /** Called from Botania's preInit. */
    public static void init() {
        GameRegistry.registerItem(manaResource, "manaResource");
        GameRegistry.registerItem(manaTablet, "manaTablet");
        GameRegistry.registerItem(recordGaia1, "recordGaia1");
        GameRegistry.registerItem(recordGaia2, "recordGaia2");
        GameRegistry.registerItem(overgrowthSeed, "overgrowthSeed");
        GameRegistry.registerItem(blackLotus, "blackLotus");
        GameRegistry.registerItem(rune, "rune");
        GameRegistry.registerItem(pinkinator, "pinkinator");
    }
}
