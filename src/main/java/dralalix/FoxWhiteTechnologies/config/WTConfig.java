/*
 * Holds the mod's tunable numbers, a tooltip switch and the rune list as public static fields,
 * which load overwrites from six config categories during FoxWTCore.preInit. Each getter receives
 * the field's current value as its default, and each int getter carries a minimum and a maximum
 * that Forge clamps the read value into. Nothing here reloads the values after that one call.
 */
package dralalix.FoxWhiteTechnologies.config;

import net.minecraftforge.common.config.Configuration;

/**
 * Numbers of the mod; each field's initial value is its default in the config file. Machine
 * speeds are in seconds per craft (tiles multiply by 20), speed bonuses in percent.
 */
public class WTConfig {
    /**
     * Each category is a section of the file, and a key in a different category is a different
     * property, so moving a key leaves its old value unread.
     */
    private static final String GENERAL = "general";
    private static final String MECHANIC = "mechanic";
    private static final String ASGARDIAN = "asgardian";
    private static final String MACHINES = "machines";
    private static final String UPGRADES = "upgrades";
    private static final String SPREADERS = "spreaders";

    /**
     * The upper bound for values that have no real cap.
     */
    private static final int MAX = Integer.MAX_VALUE;

    /**
     * Read from the general category, which holds only this key.
     */
    public static boolean enableTooltips = true;

    // Mechanic machines
    public static int mechanicElvenTradeSpeed = 5;
    /**
     * At 20 ticks per second, the plate's 10 seconds is 200 ticks per craft, and the 3 seconds of
     * the mana pool and pure daisy is 60 ticks.
     */
    public static int mechanicMalachitePlateSpeed = 10;
    public static int mechanicManaPoolSpeed = 3;
    public static int mechanicPetalsSpeed = 5;
    public static int mechanicPureDaisySpeed = 3;
    public static int mechanicRuneAltarSpeed = 5;
    public static int mechanicOrechidSpeed = 5;
    public static int mechanicOrechidIgnemSpeed = 5;

    /**
     * load clamps each cap into 0..99, so a configured 100 or more reads back as 99.
     */
    public static int mechanicElvenTradeMaxSpeedBonus = 80;
    public static int mechanicMalachitePlateMaxSpeedBonus = 80;
    public static int mechanicManaPoolMaxSpeedBonus = 80;
    public static int mechanicPetalsMaxSpeedBonus = 80;
    public static int mechanicPureDaisyMaxSpeedBonus = 80;
    public static int mechanicRuneAltarMaxSpeedBonus = 80;
    public static int mechanicOrechidMaxSpeedBonus = 80;
    public static int mechanicOrechidIgnemMaxSpeedBonus = 80;

    /**
     * Only six mechanic machines have a store size here; petals and pure daisy have none. Each
     * value has a minimum of 1.
     */
    public static int mechanicElvenTradeMaxMana = 100_000;
    public static int mechanicMalachitePlateMaxMana = 5_000_000;
    public static int mechanicManaPoolMaxMana = 1_000_000;
    public static int mechanicRuneAltarMaxMana = 100_000;
    public static int mechanicOrechidMaxMana = 200_000;
    public static int mechanicOrechidIgnemMaxMana = 200_000;

    // Runes the rune altar needs but keeps: "modid:name" or "modid:name:meta"
    public static String[] mechanicRuneAltarRunes = defaultRunes();

    // Asgardian (AE2) machines
    public static int mechanicAsgardianElvenTradeSpeed = 5;
    /**
     * Six Asgardian speeds, matching the six Asgardian switches in ContentConfig; the orechids
     * have none.
     */
    public static int mechanicAsgardianMalachitePlateSpeed = 10;
    public static int mechanicAsgardianManaPoolSpeed = 3;
    public static int mechanicAsgardianPetalsSpeed = 5;
    public static int mechanicAsgardianPureDaisySpeed = 3;
    public static int mechanicAsgardianRuneAltarSpeed = 5;

    // Gaia killer, mana charger, greenhouse
    public static int gaiaKillerManaNeed = 500_000;
    /**
     * By default the gaia killer stores 1_000_000, twice the 500_000 that one fight needs.
     */
    public static int gaiaKillerStorage = 1_000_000;
    public static int gaiaKillerLevel1HP = 320;
    public static int gaiaKillerLevel2HP = 640;
    public static int manaChargerStorage = 1_000_000;
    /**
     * This is per tick, so 1_000 moves 20_000 mana a second into the item.
     */
    public static int manaChargerSpeed = 1_000;
    /**
     * One second per cycle by default, which is 20 ticks.
     */
    public static int greenhouseSpeed = 1;
    public static int greenhouseStorage = 1_000_000;
    public static int greenhouseMaxSpeedBonus = 80;
    /**
     * Percent of the made mana that is lost; load allows 0..100, so 10 loses 10 of every 100 and
     * 100 loses all of it.
     */
    public static int greenhouseGenerationLoss = 10;

    // Upgrades
    public static int speedUpgradeBonus1 = 10;
    /**
     * Four speed tiers at 10, 20, 30 and 40 percent, all below the default machine cap of 80.
     */
    public static int speedUpgradeBonus2 = 20;
    public static int speedUpgradeBonus3 = 30;
    public static int speedUpgradeBonus4 = 40;
    /**
     * Extra store per tier, going by the descriptions in load: Midgard is tier 1, Valhalla 2,
     * Helheim 3 and Asgard 4.
     */
    public static int manaMidgardPool = 100_000;
    public static int manaValhallaPool = 500_000;
    public static int manaHelheimPool = 1_000_000;
    public static int manaAsgardPool = 5_000_000;
    /**
     * Crafts done at once with the upgrade; the minimum is 1.
     */
    public static int productivityUpgradeOperations = 4;
    /**
     * Eight damage tiers rising from 10 to 100; a value of 0 is accepted.
     */
    public static int gaiaKillerUpgrade1 = 10;
    public static int gaiaKillerUpgrade2 = 15;
    public static int gaiaKillerUpgrade3 = 20;
    public static int gaiaKillerUpgrade4 = 30;
    public static int gaiaKillerUpgrade5 = 40;
    public static int gaiaKillerUpgrade6 = 50;
    public static int gaiaKillerUpgrade7 = 75;
    public static int gaiaKillerUpgrade8 = 100;

    // Spreaders
    public static int manaPerSecMidgardSpreader = 100;
    /**
     * These rates are per second: Valhalla's 500 is 25 a tick, and Asgard's 10_000 a second adds
     * up to the default 1_000_000 spreaderCapacity in 100 seconds.
     */
    public static int manaPerSecValhallaSpreader = 500;
    public static int manaPerSecHelheimSpreader = 2_000;
    public static int manaPerSecAsgardSpreader = 10_000;
    /**
     * Shared by all four spreaders; the minimum is 1.
     */
    public static int spreaderCapacity = 1_000_000;

    /**
     * Called by the field initializer, so the rune list holds Botania:rune:0 to Botania:rune:15
     * before load runs.
     */
    private static String[] defaultRunes() {
        // Botania's sixteen runes are the metas of its one rune item.
        String[] runes = new String[16];
        for (int i = 0; i < runes.length; i++) runes[i] = "Botania:rune:" + i;
        return runes;
    }

    /**
     * Runs once from FoxWTCore.preInit, with the same Configuration that ContentConfig.load uses.
     * Out-of-range numbers come back clamped: a speed of 0 reads as 1, and a bonus of 150 reads as
     * 99.
     */
    public static void load(Configuration c) {
        enableTooltips = c.getBoolean("enableTooltips", GENERAL, enableTooltips, "Show the mod's item tooltips");

        // A minimum of 1 second means no craft can be set to take zero time.
        mechanicElvenTradeSpeed = c.getInt("mechanicElvenTradeSpeed", MECHANIC, mechanicElvenTradeSpeed, 1, MAX, "Seconds per craft");
        mechanicMalachitePlateSpeed = c.getInt("mechanicMalachitePlateSpeed", MECHANIC, mechanicMalachitePlateSpeed, 1, MAX, "Seconds per craft");
        mechanicManaPoolSpeed = c.getInt("mechanicManaPoolSpeed", MECHANIC, mechanicManaPoolSpeed, 1, MAX, "Seconds per craft");
        mechanicPetalsSpeed = c.getInt("mechanicPetalsSpeed", MECHANIC, mechanicPetalsSpeed, 1, MAX, "Seconds per craft");
        mechanicPureDaisySpeed = c.getInt("mechanicPureDaisySpeed", MECHANIC, mechanicPureDaisySpeed, 1, MAX, "Seconds per craft");
        mechanicRuneAltarSpeed = c.getInt("mechanicRuneAltarSpeed", MECHANIC, mechanicRuneAltarSpeed, 1, MAX, "Seconds per craft");
        // The orechids count seconds per batch rather than per craft.
        mechanicOrechidSpeed = c.getInt("mechanicOrechidSpeed", MECHANIC, mechanicOrechidSpeed, 1, MAX, "Seconds per batch");
        mechanicOrechidIgnemSpeed = c.getInt("mechanicOrechidIgnemSpeed", MECHANIC, mechanicOrechidIgnemSpeed, 1, MAX, "Seconds per batch");

        mechanicElvenTradeMaxSpeedBonus = c.getInt("mechanicElvenTradeMaxSpeedBonus", MECHANIC, mechanicElvenTradeMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicMalachitePlateMaxSpeedBonus = c.getInt("mechanicMalachitePlateMaxSpeedBonus", MECHANIC, mechanicMalachitePlateMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicManaPoolMaxSpeedBonus = c.getInt("mechanicManaPoolMaxSpeedBonus", MECHANIC, mechanicManaPoolMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicPetalsMaxSpeedBonus = c.getInt("mechanicPetalsMaxSpeedBonus", MECHANIC, mechanicPetalsMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicPureDaisyMaxSpeedBonus = c.getInt("mechanicPureDaisyMaxSpeedBonus", MECHANIC, mechanicPureDaisyMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicRuneAltarMaxSpeedBonus = c.getInt("mechanicRuneAltarMaxSpeedBonus", MECHANIC, mechanicRuneAltarMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicOrechidMaxSpeedBonus = c.getInt("mechanicOrechidMaxSpeedBonus", MECHANIC, mechanicOrechidMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        mechanicOrechidIgnemMaxSpeedBonus = c.getInt("mechanicOrechidIgnemMaxSpeedBonus", MECHANIC, mechanicOrechidIgnemMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");

        mechanicElvenTradeMaxMana = c.getInt("mechanicElvenTradeMaxMana", MECHANIC, mechanicElvenTradeMaxMana, 1, MAX, "Mana store");
        mechanicMalachitePlateMaxMana = c.getInt("mechanicMalachitePlateMaxMana", MECHANIC, mechanicMalachitePlateMaxMana, 1, MAX, "Mana store");
        mechanicManaPoolMaxMana = c.getInt("mechanicManaPoolMaxMana", MECHANIC, mechanicManaPoolMaxMana, 1, MAX, "Mana store");
        mechanicRuneAltarMaxMana = c.getInt("mechanicRuneAltarMaxMana", MECHANIC, mechanicRuneAltarMaxMana, 1, MAX, "Mana store");
        mechanicOrechidMaxMana = c.getInt("mechanicOrechidMaxMana", MECHANIC, mechanicOrechidMaxMana, 1, MAX, "Mana store");
        mechanicOrechidIgnemMaxMana = c.getInt("mechanicOrechidIgnemMaxMana", MECHANIC, mechanicOrechidIgnemMaxMana, 1, MAX, "Mana store");

        // The array comes back as the file holds it; no entry is checked against the modid:name
        // form here.
        mechanicRuneAltarRunes = c.getStringList("mechanicRuneAltarRunes", MECHANIC, mechanicRuneAltarRunes,
                "Runes needed but kept, as modid:name or modid:name:meta");

        // The Asgardian speeds have their own category and are all described as seconds per batch.
        mechanicAsgardianElvenTradeSpeed = c.getInt("mechanicAsgardianElvenTradeSpeed", ASGARDIAN, mechanicAsgardianElvenTradeSpeed, 1, MAX, "Seconds per batch");
        mechanicAsgardianMalachitePlateSpeed = c.getInt("mechanicAsgardianMalachitePlateSpeed", ASGARDIAN, mechanicAsgardianMalachitePlateSpeed, 1, MAX, "Seconds per batch");
        mechanicAsgardianManaPoolSpeed = c.getInt("mechanicAsgardianManaPoolSpeed", ASGARDIAN, mechanicAsgardianManaPoolSpeed, 1, MAX, "Seconds per batch");
        mechanicAsgardianPetalsSpeed = c.getInt("mechanicAsgardianPetalsSpeed", ASGARDIAN, mechanicAsgardianPetalsSpeed, 1, MAX, "Seconds per batch");
        mechanicAsgardianPureDaisySpeed = c.getInt("mechanicAsgardianPureDaisySpeed", ASGARDIAN, mechanicAsgardianPureDaisySpeed, 1, MAX, "Seconds per batch");
        mechanicAsgardianRuneAltarSpeed = c.getInt("mechanicAsgardianRuneAltarSpeed", ASGARDIAN, mechanicAsgardianRuneAltarSpeed, 1, MAX, "Seconds per batch");

        // The mana need may be 0, while every store, HP and rate below has a minimum of 1.
        gaiaKillerManaNeed = c.getInt("gaiaKillerManaNeed", MACHINES, gaiaKillerManaNeed, 0, MAX, "Mana per fight");
        gaiaKillerStorage = c.getInt("gaiaKillerStorage", MACHINES, gaiaKillerStorage, 1, MAX, "Gaia killer mana store");
        gaiaKillerLevel1HP = c.getInt("gaiaKillerLevel1HP", MACHINES, gaiaKillerLevel1HP, 1, MAX, "HP of a level 1 guardian");
        gaiaKillerLevel2HP = c.getInt("gaiaKillerLevel2HP", MACHINES, gaiaKillerLevel2HP, 1, MAX, "HP of a level 2 guardian");
        manaChargerStorage = c.getInt("manaChargerStorage", MACHINES, manaChargerStorage, 1, MAX, "Mana charger store");
        manaChargerSpeed = c.getInt("manaChargerSpeed", MACHINES, manaChargerSpeed, 1, MAX, "Mana per tick into an item");
        greenhouseSpeed = c.getInt("greenhouseSpeed", MACHINES, greenhouseSpeed, 1, MAX, "Seconds per greenhouse cycle");
        greenhouseStorage = c.getInt("greenhouseStorage", MACHINES, greenhouseStorage, 1, MAX, "Greenhouse mana store");
        greenhouseMaxSpeedBonus = c.getInt("greenhouseMaxSpeedBonus", MACHINES, greenhouseMaxSpeedBonus, 0, 99, "Speed bonus cap, percent");
        greenhouseGenerationLoss = c.getInt("greenhouseGenerationLoss", MACHINES, greenhouseGenerationLoss, 0, 100, "Percent of the made mana lost");

        // Each speed tier is clamped into 0..99 on its own; nothing here checks that the tiers
        // rise.
        speedUpgradeBonus1 = c.getInt("speedUpgradeBonus1", UPGRADES, speedUpgradeBonus1, 0, 99, "Percent");
        speedUpgradeBonus2 = c.getInt("speedUpgradeBonus2", UPGRADES, speedUpgradeBonus2, 0, 99, "Percent");
        speedUpgradeBonus3 = c.getInt("speedUpgradeBonus3", UPGRADES, speedUpgradeBonus3, 0, 99, "Percent");
        speedUpgradeBonus4 = c.getInt("speedUpgradeBonus4", UPGRADES, speedUpgradeBonus4, 0, 99, "Percent");
        // The pools accept 0, but productivity needs at least 1 craft.
        manaMidgardPool = c.getInt("manaMidgardPool", UPGRADES, manaMidgardPool, 0, MAX, "Extra mana store, tier 1");
        manaValhallaPool = c.getInt("manaValhallaPool", UPGRADES, manaValhallaPool, 0, MAX, "Extra mana store, tier 2");
        manaHelheimPool = c.getInt("manaHelheimPool", UPGRADES, manaHelheimPool, 0, MAX, "Extra mana store, tier 3");
        manaAsgardPool = c.getInt("manaAsgardPool", UPGRADES, manaAsgardPool, 0, MAX, "Extra mana store, tier 4");
        productivityUpgradeOperations = c.getInt("productivityUpgradeOperations", UPGRADES, productivityUpgradeOperations, 1, MAX, "Crafts at once");
        // Damage per strike accepts 0 for every tier.
        gaiaKillerUpgrade1 = c.getInt("gaiaKillerUpgrade1", UPGRADES, gaiaKillerUpgrade1, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade2 = c.getInt("gaiaKillerUpgrade2", UPGRADES, gaiaKillerUpgrade2, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade3 = c.getInt("gaiaKillerUpgrade3", UPGRADES, gaiaKillerUpgrade3, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade4 = c.getInt("gaiaKillerUpgrade4", UPGRADES, gaiaKillerUpgrade4, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade5 = c.getInt("gaiaKillerUpgrade5", UPGRADES, gaiaKillerUpgrade5, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade6 = c.getInt("gaiaKillerUpgrade6", UPGRADES, gaiaKillerUpgrade6, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade7 = c.getInt("gaiaKillerUpgrade7", UPGRADES, gaiaKillerUpgrade7, 0, MAX, "Damage per strike");
        gaiaKillerUpgrade8 = c.getInt("gaiaKillerUpgrade8", UPGRADES, gaiaKillerUpgrade8, 0, MAX, "Damage per strike");

        // The spreader rates accept 0, but the capacity needs at least 1.
        manaPerSecMidgardSpreader = c.getInt("manaPerSecMidgardSpreader", SPREADERS, manaPerSecMidgardSpreader, 0, MAX, "Mana per second");
        manaPerSecValhallaSpreader = c.getInt("manaPerSecValhallaSpreader", SPREADERS, manaPerSecValhallaSpreader, 0, MAX, "Mana per second");
        manaPerSecHelheimSpreader = c.getInt("manaPerSecHelheimSpreader", SPREADERS, manaPerSecHelheimSpreader, 0, MAX, "Mana per second");
        manaPerSecAsgardSpreader = c.getInt("manaPerSecAsgardSpreader", SPREADERS, manaPerSecAsgardSpreader, 0, MAX, "Mana per second");
        spreaderCapacity = c.getInt("spreaderCapacity", SPREADERS, spreaderCapacity, 1, MAX, "Mana a spreader holds");
    }
}
