/*
 * Sets up the recipe viewer for this mod when Botania is present. It registers a custom recipe
 * handler for the malachite plate and attaches each machine block as a catalyst to its matching
 * handler id from Handlers. The basic blocks are attached in config, and the network-connected
 * blocks are attached in configAE2, which also requires appliedenergistics2. Each catalyst is
 * passed a ContentConfig flag next to its block.
 */
package dralalix.FoxWhiteTechnologies.integrations.nei;

import cpw.mods.fml.common.Optional;

import dralalix.FoxLib.nei.NeiConfiguration;
import dralalix.FoxLib.nei.NeiConfigurationMethod;
import dralalix.FoxLib.nei.NeiProcessor;
import dralalix.FoxLib.nei.UniversalRecipeHandler;
import dralalix.FoxWhiteTechnologies.ModBlocks;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.ContentConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.integrations.nei.helpers.Handlers;
import dralalix.FoxWhiteTechnologies.integrations.nei.helpers.MalachitePlateNeiHelper;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;

@NeiConfiguration(modID = "foxwhitetechnologies", modName = "FoxWhiteTechnologies", modVersion = "1.2", needMods = "Botania")
public class WTConfiguration extends NeiProcessor {

    @NeiConfigurationMethod
    public void malachitePlate(){
        // The handler is created when any of the three malachite plate variants is turned on. That
        // way the machine catalysts added in config and configAE2 still have a handler even if the
        // plain plate is turned off.
        UniversalRecipeHandler<RecipeMalachitePlate> handler = newRecipeHandler(Handlers.MALACHITE_PLATE.getId(),
                ContentConfig.enableMalachitePlate || ContentConfig.enableMechanicMalachitePlate || ContentConfig.enableAsgardianMechanicMalachitePlate)
                .recipes(ModRecipes.recipesMalachitePlate)
                .perPage(2)
                .processInputs(MalachitePlateNeiHelper::processInputs)
                .processOutputs(MalachitePlateNeiHelper::processOutputs)
                .recipeButton(72,54, 18,18)
                .drawBG()
                .addMethod(MalachitePlateNeiHelper::drawBG)
                .register();

        // Only the plain plate block is attached here; the mechanic and network plates are
        // attached by id under Handlers.MALACHITE_PLATE.
        configuration().addHandlerInfo(handler.getHandlerId(), "foxwhitetechnologies:malachitePlate", 192, 139, 2)
                .addCatalyst(handler, ModBlocks.malachitePlate, ContentConfig.enableMalachitePlate);
    }

    @NeiConfigurationMethod
    public void config() {
        configuration()
                .addCatalyst(Handlers.ELVEN_TRADE.getId(), ModBlocks.mechanicElvenTrade, ContentConfig.enableMechanicElvenTrade)
                .addCatalyst(Handlers.MALACHITE_PLATE.getId(), ModBlocks.mechanicMalachitePlate, ContentConfig.enableMechanicMalachitePlate)
                .addCatalyst(Handlers.MANA_POOL.getId(), ModBlocks.mechanicManaPool, ContentConfig.enableMechanicManaPool)
                .addCatalyst(Handlers.PETALS.getId(), ModBlocks.mechanicPetals, ContentConfig.enableMechanicPetals)
                .addCatalyst(Handlers.PURE_DAISY.getId(), ModBlocks.mechanicPureDaisy, ContentConfig.enableMechanicPureDaisy)
                .addCatalyst(Handlers.RUNE_ALTAR.getId(), ModBlocks.mechanicRuneAltar, ContentConfig.enableMechanicRuneAltar);
    }

    /**
     * Optional.Method removes this method when appliedenergistics2 is not loaded, so the
     * AE2Integration block fields are never used without that mod.
     */
    @NeiConfigurationMethod(needMods = "appliedenergistics2")
    @Optional.Method(modid="appliedenergistics2")
    public void configAE2() {
        configuration()
                .addCatalyst(Handlers.ELVEN_TRADE.getId(), AE2Integration.asgardianElvenTrade, ContentConfig.enableAsgardianMechanicElvenTrade)
                .addCatalyst(Handlers.MALACHITE_PLATE.getId(), AE2Integration.asgardianMalachitePlate, ContentConfig.enableAsgardianMechanicMalachitePlate)
                .addCatalyst(Handlers.MANA_POOL.getId(), AE2Integration.asgardianManaPool, ContentConfig.enableAsgardianMechanicManaPool)
                .addCatalyst(Handlers.PETALS.getId(), AE2Integration.asgardianPetals, ContentConfig.enableAsgardianMechanicPetals)
                .addCatalyst(Handlers.PURE_DAISY.getId(), AE2Integration.asgardianPureDaisy, ContentConfig.enableAsgardianMechanicPureDaisy)
                .addCatalyst(Handlers.RUNE_ALTAR.getId(), AE2Integration.asgardianRuneAltar, ContentConfig.enableAsgardianMechanicRuneAltar);
    }
}
