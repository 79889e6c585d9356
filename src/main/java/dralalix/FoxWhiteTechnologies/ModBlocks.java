/*
 * Holds the mod's blocks as static constants and registers the enabled ones from
 * FoxWTCore.preInit, after the config file has been read. Every registration goes through the
 * private helper, which pairs the block with AllItemBlock as its item class and, when one is
 * given, also registers its tile class. The ore and the plain plate pass null and get no tile, the
 * three wireless mana blocks share one flag, and each spreader passes the same tile class its
 * block was built with.
 */
package dralalix.FoxWhiteTechnologies;

import dralalix.FoxLib.registries.RegisterUtils;
import dralalix.FoxWhiteTechnologies.blocks.BlockCustomSpreader;
import dralalix.FoxWhiteTechnologies.blocks.BlockGaiaKiller;
import dralalix.FoxWhiteTechnologies.blocks.BlockGreenhouse;
import dralalix.FoxWhiteTechnologies.blocks.BlockMalachiteOre;
import dralalix.FoxWhiteTechnologies.blocks.BlockManaCharger;
import dralalix.FoxWhiteTechnologies.blocks.StaticBlock;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicElvenTrade;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicMalachitePlate;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicManaPool;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicOrechid;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicOrechidIgnem;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicPetals;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicPureDaisy;
import dralalix.FoxWhiteTechnologies.blocks.mechanic.BlockMechanicRuneAltar;
import dralalix.FoxWhiteTechnologies.blocks.wm.BlockWirelessManaController;
import dralalix.FoxWhiteTechnologies.blocks.wm.BlockWirelessManaProvider;
import dralalix.FoxWhiteTechnologies.blocks.wm.BlockWirelessManaReceiver;
import dralalix.FoxWhiteTechnologies.config.ContentConfig;
import dralalix.FoxWhiteTechnologies.items.AllItemBlock;
import dralalix.FoxWhiteTechnologies.tile.TileGaiaKiller;
import dralalix.FoxWhiteTechnologies.tile.TileGreenhouse;
import dralalix.FoxWhiteTechnologies.tile.TileManaCharger;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicElvenTrade;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicMalachitePlate;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicManaPool;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechid;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechidIgnem;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPetals;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPureDaisy;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicRuneAltar;
import dralalix.FoxWhiteTechnologies.tile.spreaders.TileAsgardSpreader;
import dralalix.FoxWhiteTechnologies.tile.spreaders.TileHelheimSpreader;
import dralalix.FoxWhiteTechnologies.tile.spreaders.TileMidgardSpreader;
import dralalix.FoxWhiteTechnologies.tile.spreaders.TileValhallaSpreader;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaProvider;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaReceiver;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

/**
 * Every block of the mod, built when this class loads; register() adds those whose ContentConfig
 * flag is on, each with its AllItemBlock and its tile.
 */
public class ModBlocks {
    /**
     * Each constructor takes the block's name; all of these are built as soon as ModBlocks is
     * first touched, whatever the flags say.
     */
    public static final Block malachiteOre = new BlockMalachiteOre("malachiteOre");
    /**
     * The plate is a StaticBlock and registers without a tile.
     */
    public static final Block malachitePlate = new StaticBlock("malachitePlate");
    public static final Block manaCharger = new BlockManaCharger("manaCharger");
    public static final Block gaiaKiller = new BlockGaiaKiller("gaiaKiller");
    public static final Block greenhouse = new BlockGreenhouse("greenhouse");

    /**
     * The eight mechanic blocks; each is paired here with its own tile class and in FoxWTCore.init
     * with its GUI container.
     */
    public static final Block mechanicManaPool = new BlockMechanicManaPool("mechanicManaPool");
    public static final Block mechanicRuneAltar = new BlockMechanicRuneAltar("mechanicRuneAltar");
    public static final Block mechanicElvenTrade = new BlockMechanicElvenTrade("mechanicElvenTrade");
    public static final Block mechanicMalachitePlate = new BlockMechanicMalachitePlate("mechanicMalachitePlate");
    public static final Block mechanicPetals = new BlockMechanicPetals("mechanicPetals");
    public static final Block mechanicPureDaisy = new BlockMechanicPureDaisy("mechanicPureDaisy");
    public static final Block mechanicOrechid = new BlockMechanicOrechid("mechanicOrechid");
    public static final Block mechanicOrechidIgnem = new BlockMechanicOrechidIgnem("mechanicOrechidIgnem");

    /**
     * Provider and receiver have separate tiles but share ContainerWirelessManaNode for their GUI.
     */
    public static final Block wirelessManaController = new BlockWirelessManaController("wirelessManaController");
    public static final Block wirelessManaProvider = new BlockWirelessManaProvider("wirelessManaProvider");
    public static final Block wirelessManaReceiver = new BlockWirelessManaReceiver("wirelessManaReceiver");

    /**
     * The tile class is given twice, here to the block and again in register, so the two places
     * have to change together.
     */
    public static final Block asgardSpreader = new BlockCustomSpreader("asgardSpreader", TileAsgardSpreader.class);
    public static final Block valhallaSpreader = new BlockCustomSpreader("valhallaSpreader", TileValhallaSpreader.class);
    public static final Block helheimSpreader = new BlockCustomSpreader("helheimSpreader", TileHelheimSpreader.class);
    public static final Block midgardSpreader = new BlockCustomSpreader("midgardSpreader", TileMidgardSpreader.class);

    /**
     * Called once from FoxWTCore.preInit after ContentConfig.load; each if reads one flag, so a
     * block whose flag is false is skipped entirely, item form and tile included.
     */
    public static void register() {
        // null marks a block with no tile; the helper then registers only the block and its item.
        if (ContentConfig.enableMalachiteOre) register(malachiteOre, null);
        if (ContentConfig.enableMalachitePlate) register(malachitePlate, null);
        if (ContentConfig.enableManaCharger) register(manaCharger, TileManaCharger.class);
        if (ContentConfig.enableGaiaKiller) register(gaiaKiller, TileGaiaKiller.class);
        if (ContentConfig.enableGreenhouse) register(greenhouse, TileGreenhouse.class);

        if (ContentConfig.enableMechanicManaPool) register(mechanicManaPool, TileMechanicManaPool.class);
        if (ContentConfig.enableMechanicRuneAltar) register(mechanicRuneAltar, TileMechanicRuneAltar.class);
        if (ContentConfig.enableMechanicElvenTrade) register(mechanicElvenTrade, TileMechanicElvenTrade.class);
        if (ContentConfig.enableMechanicMalachitePlate) register(mechanicMalachitePlate, TileMechanicMalachitePlate.class);
        if (ContentConfig.enableMechanicPetals) register(mechanicPetals, TileMechanicPetals.class);
        if (ContentConfig.enableMechanicPureDaisy) register(mechanicPureDaisy, TileMechanicPureDaisy.class);
        if (ContentConfig.enableMechanicOrechid) register(mechanicOrechid, TileMechanicOrechid.class);
        if (ContentConfig.enableMechanicOrechidIgnem) register(mechanicOrechidIgnem, TileMechanicOrechidIgnem.class);

        // One flag covers all three, so they are registered together or not at all.
        if (ContentConfig.enableWirelessMana) {
            register(wirelessManaController, TileWirelessManaController.class);
            register(wirelessManaProvider, TileWirelessManaProvider.class);
            register(wirelessManaReceiver, TileWirelessManaReceiver.class);
        }

        // Unlike the wireless blocks, each spreader has its own flag.
        if (ContentConfig.enableAsgardSpreader) register(asgardSpreader, TileAsgardSpreader.class);
        if (ContentConfig.enableValhallaSpreader) register(valhallaSpreader, TileValhallaSpreader.class);
        if (ContentConfig.enableHelheimSpreader) register(helheimSpreader, TileHelheimSpreader.class);
        if (ContentConfig.enableMidgardSpreader) register(midgardSpreader, TileMidgardSpreader.class);
    }

    /**
     * The block and its item go first and the tile second; a null tileClass skips the tile step.
     */
    private static void register(Block block, Class<? extends TileEntity> tileClass) {
        // Every block, with or without a tile, uses the same AllItemBlock class for its item.
        RegisterUtils.registerBlock(block, AllItemBlock.class);
        if (tileClass != null) RegisterUtils.registerTile(tileClass);
    }
}
