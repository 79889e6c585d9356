/*
 * Entry class that FML drives through preInit, init and postInit, in that order. preInit reads the
 * config file into WTConfig and ContentConfig before ModBlocks.register consults the flags, then
 * registers items and the four spark entities and fills the integrations list from FML's
 * annotation table. init wires up GUIs, filters, packets, the tick handler and the malachite plate
 * recipes, and postInit copies Botania's recipe lists into the machine lists. Each phase ends by
 * handing its event to every integration that was found, so integrations run after the mod's own
 * work for that phase and can use what it registered.
 */
package dralalix.FoxWhiteTechnologies;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;

import dralalix.FoxLib.api.FoxLibApi;
import dralalix.FoxLib.network.NetworkManager;
import dralalix.FoxWhiteTechnologies.blocks.BlockGaiaKiller;
import dralalix.FoxWhiteTechnologies.blocks.BlockGreenhouse;
import dralalix.FoxWhiteTechnologies.blocks.BlockManaCharger;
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
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.container.ContainerGaiaKiller;
import dralalix.FoxWhiteTechnologies.container.ContainerGreenhouse;
import dralalix.FoxWhiteTechnologies.container.ContainerManaCharger;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicElvenTrade;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicMalachitePlate;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicManaPool;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicOrechid;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicOrechidIgnem;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicPetals;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicPureDaisy;
import dralalix.FoxWhiteTechnologies.container.mechanic.ContainerMechanicRuneAltar;
import dralalix.FoxWhiteTechnologies.container.wm.ContainerWirelessManaController;
import dralalix.FoxWhiteTechnologies.container.wm.ContainerWirelessManaNode;
import dralalix.FoxWhiteTechnologies.entity.AsgardSpark;
import dralalix.FoxWhiteTechnologies.entity.HelheimSpark;
import dralalix.FoxWhiteTechnologies.entity.MidgardSpark;
import dralalix.FoxWhiteTechnologies.entity.ValhallaSpark;
import dralalix.FoxWhiteTechnologies.events.TickEventHandler;
import dralalix.FoxWhiteTechnologies.integrations.IIntegration;
import dralalix.FoxWhiteTechnologies.integrations.Integration;
import dralalix.FoxWhiteTechnologies.network.packets.C2SSetValuesInWMNode;
import dralalix.FoxWhiteTechnologies.network.packets.C2SSetWirelessManaSessionName;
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
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaProvider;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaReceiver;
import dralalix.FoxWhiteTechnologies.util.FilterInitializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;

/**
 * FML refuses to load without Botania and loads it first; the two after: entries only set load
 * order and are not required.
 */
@Mod(modid = FoxWTCore.MODID, name = "FoxWhiteTechnologies", version = "1.2",
        dependencies = "required-after:Botania;after:appliedenergistics2;after:NotEnoughItems")
public class FoxWTCore {
    public static final String MODID = "foxwhitetechnologies";

    /**
     * FML sets this to the object it constructs, which is the same object passed as this to
     * registerModEntity.
     */
    @Mod.Instance
    public static FoxWTCore instance;

    /**
     * Built when FoxWTCore loads; the override gives the tab ModItems.malachite, the same instance
     * that ModItems.register registers.
     */
    public static final CreativeTabs TAB = new CreativeTabs(MODID) {
        @Override
        public Item func_78016_d() {
            return ModItems.malachite;
        }
    };

    // The @Integration classes whose mods are loaded, in the order FML listed them.
    private final List<IIntegration> integrations = new ArrayList<>();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // A missing file is written with every default.
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
        // Both loads must come before ModBlocks.register below, which reads the ContentConfig
        // flags; if the order were swapped, every block would register from the fields' initial
        // true values and the file would be ignored for that choice.
        WTConfig.load(config);
        ContentConfig.load(config);
        // hasChanged turns true when, for instance, a getter had to add a missing property, so an
        // existing file is rewritten only when it gains entries.
        if (config.hasChanged() || !event.getSuggestedConfigurationFile().exists()) config.save();

        ModBlocks.register();
        // Items have no config flags, so every item is registered even when the blocks that use it
        // are off.
        ModItems.register();

        // The mod-local entity ids 0 to 3 must stay distinct; 64 is the tracking range, 10 the
        // update interval in ticks, and false turns off velocity updates. The sparks are
        // registered whatever ContentConfig says.
        EntityRegistry.registerModEntity(AsgardSpark.class, "asgardSpark", 0, this, 64, 10, false);
        EntityRegistry.registerModEntity(HelheimSpark.class, "helheimSpark", 1, this, 64, 10, false);
        EntityRegistry.registerModEntity(MidgardSpark.class, "midgardSpark", 2, this, 64, 10, false);
        EntityRegistry.registerModEntity(ValhallaSpark.class, "valhallaSpark", 3, this, 64, 10, false);

        // The list stays empty until this call, so it has to come before the loop below and before
        // the loops in the later phases.
        findIntegrations(event.getAsmData());
        // Integrations run after blocks, items and entities exist, so they can refer to them.
        for (IIntegration integration : integrations) integration.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // As in AE2Integration, GUIs are registered whatever the flags say; a disabled block
        // never opens one.
        FoxLibApi.instance.registries().registerGui()
                .register(BlockGaiaKiller.class, TileGaiaKiller.class, ContainerGaiaKiller.class)
                .register(BlockManaCharger.class, TileManaCharger.class, ContainerManaCharger.class)
                .register(BlockGreenhouse.class, TileGreenhouse.class, ContainerGreenhouse.class)
                .register(BlockMechanicElvenTrade.class, TileMechanicElvenTrade.class, ContainerMechanicElvenTrade.class)
                .register(BlockMechanicMalachitePlate.class, TileMechanicMalachitePlate.class, ContainerMechanicMalachitePlate.class)
                .register(BlockMechanicManaPool.class, TileMechanicManaPool.class, ContainerMechanicManaPool.class)
                .register(BlockMechanicPetals.class, TileMechanicPetals.class, ContainerMechanicPetals.class)
                .register(BlockMechanicPureDaisy.class, TileMechanicPureDaisy.class, ContainerMechanicPureDaisy.class)
                .register(BlockMechanicRuneAltar.class, TileMechanicRuneAltar.class, ContainerMechanicRuneAltar.class)
                .register(BlockMechanicOrechid.class, TileMechanicOrechid.class, ContainerMechanicOrechid.class)
                .register(BlockMechanicOrechidIgnem.class, TileMechanicOrechidIgnem.class, ContainerMechanicOrechidIgnem.class)
                .register(BlockWirelessManaController.class, TileWirelessManaController.class, ContainerWirelessManaController.class)
                .register(BlockWirelessManaProvider.class, TileWirelessManaProvider.class, ContainerWirelessManaNode.class)
                .register(BlockWirelessManaReceiver.class, TileWirelessManaReceiver.class, ContainerWirelessManaNode.class);

        FilterInitializer.initFilters();

        NetworkManager.instance.registerPacket(C2SSetValuesInWMNode.class);
        NetworkManager.instance.registerPacket(C2SSetWirelessManaSessionName.class);

        // The FMLCommonHandler bus is the one FML posts tick events on; this one handler instance
        // is registered once for the whole game.
        FMLCommonHandler.instance().bus().register(new TickEventHandler());

        // Runs in init, after preInit has created the items, and before integration init, so
        // integrations find these three recipes already in the list and can add their own.
        ModRecipes.addMalachitePlateRecipes();

        for (IIntegration integration : integrations) integration.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Botania's lists are complete once every mod has run init.
        ModRecipes.wrapBotaniaRecipes();

        // Integrations see the machine lists already filled by the wrap above.
        for (IIntegration integration : integrations) integration.postInit(event);
    }

    /**
     * Reads each @Integration from FML's annotation data, so a class whose mod is absent is
     * never loaded.
     */
    private void findIntegrations(ASMDataTable asmData) {
        // getAll yields every class carrying @Integration in the scanned jars, without loading any
        // of them.
        for (ASMDataTable.ASMData data : asmData.getAll(Integration.class.getName())) {
            Object modid = data.getAnnotationInfo().get("modid");
            // A missing or non-string modid fails the instanceof check and the entry is skipped;
            // an entry whose mod isn't loaded is skipped too.
            if (!(modid instanceof String) || !Loader.isModLoaded((String) modid)) continue;
            // An absent dependencies value arrives as null, which allLoaded treats as met.
            if (!allLoaded(data.getAnnotationInfo().get("dependencies"))) continue;
            try {
                // Class.forName loads the class only here, after both checks have passed. The
                // class needs an accessible no-argument constructor; any reflective failure stops
                // loading with the class name in the message rather than dropping the integration
                // quietly.
                integrations.add((IIntegration) Class.forName(data.getClassName()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot start integration " + data.getClassName(), e);
            }
        }
    }

    /**
     * FML gives an array value as a list; an absent one means no dependencies.
     */
    private static boolean allLoaded(Object dependencies) {
        // Pattern-matching instanceof picks the shape: an array becomes a list, a collection is
        // used as is, a single string becomes a one-element list, and null or any other value
        // becomes an empty list, for which the method returns true.
        Collection<?> ids = dependencies instanceof Object[] array ? List.of(array)
                : dependencies instanceof Collection<?> list ? list
                : dependencies instanceof String id ? List.of(id) : List.of();
        for (Object id : ids) {
            // String.valueOf turns each element into a mod id, and the first absent one ends the
            // check with false; with ids a and b and only a loaded, the loop returns false on b.
            if (!Loader.isModLoaded(String.valueOf(id))) return false;
        }
        return true;
    }
}
