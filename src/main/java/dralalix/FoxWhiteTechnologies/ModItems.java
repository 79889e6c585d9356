/*
 * Static item constants built when the class loads; FoxWTCore.preInit calls register right after
 * ModBlocks.register, and the creative tab icon and the malachite plate recipes use these same
 * instances.
 */
package dralalix.FoxWhiteTechnologies;

import cpw.mods.fml.common.registry.GameRegistry;

import dralalix.FoxWhiteTechnologies.items.DefaultItem;
import dralalix.FoxWhiteTechnologies.items.ItemWirelessManaConnector;
import dralalix.FoxWhiteTechnologies.items.updates.ItemGaiaKillerUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityManaUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemInfinityWaterUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemProductivityUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemResourceEfficiencyUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemSpeedUpgrade;
import dralalix.FoxWhiteTechnologies.items.updates.ItemStorageUpgrade;

import net.minecraft.item.Item;

/**
 * Every item of the mod; register() adds them all, each under its unlocalized name.
 */
public class ModItems {
    /**
     * An input of all three malachite plate recipes, and the creative tab's icon.
     */
    public static final Item malachite = new DefaultItem("malachite");
    /**
     * The only item built without a name argument, so its name comes from its own class.
     */
    public static final Item wirelessManaConnector = new ItemWirelessManaConnector();

    public static final Item speedUpgrade = new ItemSpeedUpgrade("speedUpgrade");
    public static final Item storageUpgrade = new ItemStorageUpgrade("storageUpgrade");
    public static final Item productivityUpgrade = new ItemProductivityUpgrade("productivityUpgrade");
    public static final Item gaiaKillerUpgrade = new ItemGaiaKillerUpgrade("gaiaKillerUpgrade");
    public static final Item infinityManaUpgrade = new ItemInfinityManaUpgrade("infinityManaUpgrade");
    public static final Item infinityWaterUpgrade = new ItemInfinityWaterUpgrade("infinityWaterUpgrade");
    public static final Item resourceEfficiencyUpgrade = new ItemResourceEfficiencyUpgrade("resourceEfficiencyUpgrade");

    public static void register() {
        // An item declared above but left out of this array is never registered; all nine fields
        // are listed here.
        Item[] items = {malachite, wirelessManaConnector, speedUpgrade, storageUpgrade, productivityUpgrade,
                gaiaKillerUpgrade, infinityManaUpgrade, infinityWaterUpgrade, resourceEfficiencyUpgrade};
        // The registry name is the unlocalized string with its first five characters cut off, so
        // each item's name must still be unique after the cut.
        for (Item item : items) {
            // "item.speedUpgrade" is registered as "foxwhitetechnologies:speedUpgrade".
            GameRegistry.registerItem(item, item.func_77658_a().substring("item.".length()));
        }
    }
}
