/*
 * Adds six Asgardian mechanic blocks when Applied Energistics 2 is present. The blocks are built
 * as static fields when the class loads, whatever the config says. preInit registers each block,
 * its item and its tile only when that block's config flag is on. init binds GUIs for all six,
 * sets up filters, adds client renderers and lists enabled tiles in AE2's interface terminal.
 * Three blocks declare OBJ rendering through StaticRender annotations, and the other three get
 * dedicated renderers in clientInit.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng;

import appeng.core.Api;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import dralalix.FoxLib.api.FoxLibApi;
import dralalix.FoxLib.client.render.StaticRender;
import dralalix.FoxLib.registries.RegisterUtils;
import dralalix.FoxWhiteTechnologies.config.ContentConfig;
import dralalix.FoxWhiteTechnologies.integrations.IIntegration;
import dralalix.FoxWhiteTechnologies.integrations.Integration;
import dralalix.FoxWhiteTechnologies.integrations.appeng.blocks.BlockAsgardianElvenTrade;
import dralalix.FoxWhiteTechnologies.integrations.appeng.blocks.BlockAsgardianMalachitePlate;
import dralalix.FoxWhiteTechnologies.integrations.appeng.blocks.BlockAsgardianManaPool;
import dralalix.FoxWhiteTechnologies.integrations.appeng.blocks.BlockAsgardianPetals;
import dralalix.FoxWhiteTechnologies.integrations.appeng.blocks.BlockAsgardianPureDaisy;
import dralalix.FoxWhiteTechnologies.integrations.appeng.blocks.BlockAsgardianRuneAltar;
import dralalix.FoxWhiteTechnologies.integrations.appeng.client.render.RenderAsgardianManaPool;
import dralalix.FoxWhiteTechnologies.integrations.appeng.client.render.RenderAsgardianPetals;
import dralalix.FoxWhiteTechnologies.integrations.appeng.client.render.RenderAsgardianRuneAltar;
import dralalix.FoxWhiteTechnologies.integrations.appeng.container.ContainerAsgardianMechanicBlock;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianElvenTrade;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianMalachitePlate;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianManaPool;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianPetals;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianPureDaisy;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianRuneAltar;
import dralalix.FoxWhiteTechnologies.integrations.appeng.utils.AppliedFilterInitializer;
import dralalix.FoxWhiteTechnologies.items.AllItemBlock;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

@Integration(modid = "appliedenergistics2")
public class AE2Integration implements IIntegration {

	/**
	 * Each annotation names the tile class, the OBJ model and the texture path under the
	 * foxwhitetechnologies id. These three blocks are not handled in clientInit.
	 */
	@StaticRender(modID = "foxwhitetechnologies",
			tile = TileAsgardianElvenTrade.class,
			model = "models/mechanicElvenTrade.obj",
			texture = "textures/blocks/asgardian/asgardianElvenTrade.png")
	public static final Block asgardianElvenTrade = new BlockAsgardianElvenTrade("asgardianElvenTrade");
	@StaticRender(modID = "foxwhitetechnologies",
			tile = TileAsgardianMalachitePlate.class,
			model = "models/mechanicMalachitePlate.obj",
			texture = "textures/blocks/asgardian/asgardianMalachitePlate.png")
	public static final Block asgardianMalachitePlate = new BlockAsgardianMalachitePlate("asgardianMalachitePlate");
	/**
	 * The mana pool, petals and rune altar carry no StaticRender annotation, and their item and
	 * tile renderers are bound in clientInit.
	 */
	public static final Block asgardianManaPool = new BlockAsgardianManaPool("asgardianManaPool");
	public static final Block asgardianPetals = new BlockAsgardianPetals("asgardianPetals");
	@StaticRender(modID = "foxwhitetechnologies",
			tile = TileAsgardianPureDaisy.class,
			model = "models/mechanicPureDaisy.obj",
			texture = "textures/blocks/asgardian/asgardianPureDaisy.png")
	public static final Block asgardianPureDaisy = new BlockAsgardianPureDaisy("asgardianPureDaisy");
	public static final Block asgardianRuneAltar = new BlockAsgardianRuneAltar("asgardianRuneAltar");

	/**
	 * Each flag gates both the block, with AllItemBlock as its item class, and its tile class, so
	 * a disabled machine has neither registered.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		if (ContentConfig.enableAsgardianMechanicElvenTrade) {
			RegisterUtils.registerBlock(asgardianElvenTrade, AllItemBlock.class);
			RegisterUtils.registerTile(TileAsgardianElvenTrade.class);
		}
		if (ContentConfig.enableAsgardianMechanicMalachitePlate) {
			RegisterUtils.registerBlock(asgardianMalachitePlate, AllItemBlock.class);
			RegisterUtils.registerTile(TileAsgardianMalachitePlate.class);
		}
		if (ContentConfig.enableAsgardianMechanicManaPool) {
			RegisterUtils.registerBlock(asgardianManaPool, AllItemBlock.class);
			RegisterUtils.registerTile(TileAsgardianManaPool.class);
		}
		if (ContentConfig.enableAsgardianMechanicPetals) {
			RegisterUtils.registerBlock(asgardianPetals, AllItemBlock.class);
			RegisterUtils.registerTile(TileAsgardianPetals.class);
		}
		if (ContentConfig.enableAsgardianMechanicPureDaisy) {
			RegisterUtils.registerBlock(asgardianPureDaisy, AllItemBlock.class);
			RegisterUtils.registerTile(TileAsgardianPureDaisy.class);
		}
		if (ContentConfig.enableAsgardianMechanicRuneAltar) {
			RegisterUtils.registerBlock(asgardianRuneAltar, AllItemBlock.class);
			RegisterUtils.registerTile(TileAsgardianRuneAltar.class);
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// GUI bindings are made for all six block classes even when a flag is off. Every binding
		// uses the one shared ContainerAsgardianMechanicBlock class.
		FoxLibApi.instance.registries().registerGui()
				.register(BlockAsgardianElvenTrade.class, TileAsgardianElvenTrade.class, ContainerAsgardianMechanicBlock.class)
				.register(BlockAsgardianMalachitePlate.class, TileAsgardianMalachitePlate.class, ContainerAsgardianMechanicBlock.class)
				.register(BlockAsgardianManaPool.class, TileAsgardianManaPool.class, ContainerAsgardianMechanicBlock.class)
				.register(BlockAsgardianPetals.class, TileAsgardianPetals.class, ContainerAsgardianMechanicBlock.class)
				.register(BlockAsgardianPureDaisy.class, TileAsgardianPureDaisy.class, ContainerAsgardianMechanicBlock.class)
				.register(BlockAsgardianRuneAltar.class, TileAsgardianRuneAltar.class, ContainerAsgardianMechanicBlock.class);

		// Filter setup runs on every init, whichever machines are enabled.
		AppliedFilterInitializer.initFilters();

		// The isClient guard keeps the call off the server side, where FML strips methods marked
		// SideOnly CLIENT.
		if (isClient()) clientInit();

		// Uses the same flags as preInit, so only tile classes that were registered are added to
		// AE2's interface terminal registry.
		if (ContentConfig.enableAsgardianMechanicElvenTrade) {
			Api.INSTANCE.registries().interfaceTerminal().register(TileAsgardianElvenTrade.class);
		}
		if (ContentConfig.enableAsgardianMechanicMalachitePlate) {
			Api.INSTANCE.registries().interfaceTerminal().register(TileAsgardianMalachitePlate.class);
		}
		if (ContentConfig.enableAsgardianMechanicManaPool) {
			Api.INSTANCE.registries().interfaceTerminal().register(TileAsgardianManaPool.class);
		}
		if (ContentConfig.enableAsgardianMechanicPetals) {
			Api.INSTANCE.registries().interfaceTerminal().register(TileAsgardianPetals.class);
		}
		if (ContentConfig.enableAsgardianMechanicPureDaisy) {
			Api.INSTANCE.registries().interfaceTerminal().register(TileAsgardianPureDaisy.class);
		}
		if (ContentConfig.enableAsgardianMechanicRuneAltar) {
			Api.INSTANCE.registries().interfaceTerminal().register(TileAsgardianRuneAltar.class);
		}
	}

	/**
	 * For each enabled rune altar, mana pool or petals block, one renderer instance draws the held
	 * item and another draws the placed tile. The flags match preInit, so an item is looked up
	 * only for a block that was registered.
	 */
	@SideOnly(Side.CLIENT)
	private void clientInit() {
		if (ContentConfig.enableAsgardianMechanicRuneAltar) {
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(asgardianRuneAltar), new RenderAsgardianRuneAltar());
			ClientRegistry.bindTileEntitySpecialRenderer(TileAsgardianRuneAltar.class, new RenderAsgardianRuneAltar());
		}
		if (ContentConfig.enableAsgardianMechanicManaPool) {
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(asgardianManaPool), new RenderAsgardianManaPool());
			ClientRegistry.bindTileEntitySpecialRenderer(TileAsgardianManaPool.class, new RenderAsgardianManaPool());
		}
		if (ContentConfig.enableAsgardianMechanicPetals) {
			MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(asgardianPetals), new RenderAsgardianPetals());
			ClientRegistry.bindTileEntitySpecialRenderer(TileAsgardianPetals.class, new RenderAsgardianPetals());
		}
	}

	/**
	 * This integration has no post-initialization work, and the method is present because
	 * IIntegration declares it.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent event) {

	}
}
