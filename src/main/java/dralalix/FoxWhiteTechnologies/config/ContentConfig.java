/*
 * Holds one boolean per block or block group, filled by load from the content category of the
 * config file during FoxWTCore.preInit, before ModBlocks.register checks them. Every entry
 * defaults to true both in its field and in the file, so an entry missing from the file enables
 * its content.
 */
package dralalix.FoxWhiteTechnologies.config;

import net.minecraftforge.common.config.Configuration;

/**
 * Switches for each block of the mod. A block whose flag is off is built but never registered.
 */
public class ContentConfig {
    /**
     * All switches sit in this one category, apart from the numbers in WTConfig.
     */
    private static final String CATEGORY = "content";

    /**
     * The fields start true, so anything that reads them before load sees all content enabled.
     */
    public static boolean enableMalachiteOre = true;
    public static boolean enableMalachitePlate = true;
    public static boolean enableManaCharger = true;
    public static boolean enableGaiaKiller = true;
    public static boolean enableGreenhouse = true;

    public static boolean enableMechanicElvenTrade = true;
    public static boolean enableMechanicMalachitePlate = true;
    public static boolean enableMechanicManaPool = true;
    public static boolean enableMechanicPetals = true;
    public static boolean enableMechanicPureDaisy = true;
    public static boolean enableMechanicRuneAltar = true;
    public static boolean enableMechanicOrechid = true;
    public static boolean enableMechanicOrechidIgnem = true;

    /**
     * Six Asgardian switches, one for each machine kind that also has an Asgardian speed in
     * WTConfig.
     */
    public static boolean enableAsgardianMechanicElvenTrade = true;
    public static boolean enableAsgardianMechanicMalachitePlate = true;
    public static boolean enableAsgardianMechanicManaPool = true;
    public static boolean enableAsgardianMechanicPetals = true;
    public static boolean enableAsgardianMechanicPureDaisy = true;
    public static boolean enableAsgardianMechanicRuneAltar = true;

    // Controller, provider and receiver only make sense together.
    public static boolean enableWirelessMana = true;

    public static boolean enableAsgardSpreader = true;
    public static boolean enableHelheimSpreader = true;
    public static boolean enableMidgardSpreader = true;
    public static boolean enableValhallaSpreader = true;

    /**
     * Each call reads a key and, if the key is missing, adds it with true and an "Enables: ..."
     * comment; FoxWTCore then saves the file if anything was added.
     */
    public static void load(Configuration c) {
        enableMalachiteOre = flag(c, "enableMalachiteOre", "Malachite ore");
        enableMalachitePlate = flag(c, "enableMalachitePlate", "Malachite plate");
        enableManaCharger = flag(c, "enableManaCharger", "Mana charger");
        enableGaiaKiller = flag(c, "enableGaiaKiller", "Gaia killer");
        enableGreenhouse = flag(c, "enableGreenhouse", "Greenhouse");

        enableMechanicElvenTrade = flag(c, "enableMechanicElvenTrade", "Mechanic elven trade");
        enableMechanicMalachitePlate = flag(c, "enableMechanicMalachitePlate", "Mechanic malachite plate");
        enableMechanicManaPool = flag(c, "enableMechanicManaPool", "Mechanic mana pool");
        enableMechanicPetals = flag(c, "enableMechanicPetals", "Mechanic petal apothecary");
        enableMechanicPureDaisy = flag(c, "enableMechanicPureDaisy", "Mechanic pure daisy");
        enableMechanicRuneAltar = flag(c, "enableMechanicRuneAltar", "Mechanic rune altar");
        enableMechanicOrechid = flag(c, "enableMechanicOrechid", "Mechanic orechid");
        enableMechanicOrechidIgnem = flag(c, "enableMechanicOrechidIgnem", "Mechanic orechid ignem");

        enableAsgardianMechanicElvenTrade = flag(c, "enableAsgardianMechanicElvenTrade", "Asgardian elven trade (AE2)");
        enableAsgardianMechanicMalachitePlate = flag(c, "enableAsgardianMechanicMalachitePlate", "Asgardian malachite plate (AE2)");
        enableAsgardianMechanicManaPool = flag(c, "enableAsgardianMechanicManaPool", "Asgardian mana pool (AE2)");
        enableAsgardianMechanicPetals = flag(c, "enableAsgardianMechanicPetals", "Asgardian petal apothecary (AE2)");
        enableAsgardianMechanicPureDaisy = flag(c, "enableAsgardianMechanicPureDaisy", "Asgardian pure daisy (AE2)");
        enableAsgardianMechanicRuneAltar = flag(c, "enableAsgardianMechanicRuneAltar", "Asgardian rune altar (AE2)");

        // One key decides all three wireless blocks.
        enableWirelessMana = flag(c, "enableWirelessMana", "Wireless mana controller, provider and receiver");

        enableAsgardSpreader = flag(c, "enableAsgardSpreader", "Asgard spreader");
        enableHelheimSpreader = flag(c, "enableHelheimSpreader", "Helheim spreader");
        enableMidgardSpreader = flag(c, "enableMidgardSpreader", "Midgard spreader");
        enableValhallaSpreader = flag(c, "enableValhallaSpreader", "Valhalla spreader");
    }

    /**
     * Unlike WTConfig, the default passed is the literal true, not the field's current value. For
     * example, flag(c, "enableGreenhouse", "Greenhouse") reads the key enableGreenhouse in
     * content, with the comment Enables: Greenhouse.
     */
    private static boolean flag(Configuration c, String name, String what) {
        return c.getBoolean(name, CATEGORY, true, "Enables: " + what);
    }
}
