/*
 * Static recipe lists that the machines read. FoxWTCore fills the plate list in init and calls
 * wrapBotaniaRecipes in postInit, each time before the integrations' hook for that phase. The
 * wrapped lists keep Botania's order, with one wrapper per Botania recipe.
 */
package dralalix.FoxWhiteTechnologies;

import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineElvenTradeRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineManaInfusionRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePetalsRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePureDaisyRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineRuneAltarRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeElvenTrade;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.api.recipe.RecipePetals;
import vazkii.botania.api.recipe.RecipePureDaisy;
import vazkii.botania.api.recipe.RecipeRuneAltar;

/**
 * Recipes the machines read. The wrapped lists are rebuilt from Botania's in postInit; the
 * malachite plate list is the mod's own: it starts with one recipe for each tier, and other mods
 * may add to it.
 */
public class ModRecipes {
    /**
     * The five wrapped lists are final references whose contents wrapBotaniaRecipes empties and
     * refills.
     */
    public static final List<MachineManaInfusionRecipe> machineManaInfusionRecipes = new ArrayList<>();
    public static final List<MachineRuneAltarRecipe> machineRuneAltarRecipes = new ArrayList<>();
    public static final List<MachineElvenTradeRecipe> machineElvenTradeRecipes = new ArrayList<>();
    public static final List<MachinePetalsRecipe> machinePetalsRecipes = new ArrayList<>();
    public static final List<MachinePureDaisyRecipe> machinePureDaisyRecipes = new ArrayList<>();
    /**
     * wrapBotaniaRecipes never clears this list, so recipes that other mods add here survive it.
     */
    public static final List<RecipeMalachitePlate> recipesMalachitePlate = new ArrayList<>();

    /**
     * One recipe for each tier, each making an upgrade from malachite. This is the plainest set
     * that lets the plates craft, not a balance.
     */
    public static void addMalachitePlateRecipes() {
        // The arguments are the output stack, the tier, an int that rises through 100_000, 500_000
        // and 1_000_000 across the three tiers, and an immutable input list built with List.of.
        recipesMalachitePlate.add(new RecipeMalachitePlate(new ItemStack(ModItems.speedUpgrade), 1, 100_000,
                List.of(new RecipeInput(new ItemStack(ModItems.malachite, 4)), new RecipeInput(new ItemStack(Items.field_151044_h, 4)))));
        // livingrock is a Botania block, and a stack of 4 of it is one of the three inputs.
        recipesMalachitePlate.add(new RecipeMalachitePlate(new ItemStack(ModItems.storageUpgrade), 2, 500_000,
                List.of(new RecipeInput(new ItemStack(ModItems.malachite, 8)), new RecipeInput(new ItemStack(Items.field_151045_i, 2)),
                        new RecipeInput(new ItemStack(vazkii.botania.common.block.ModBlocks.livingrock, 4)))));
        // The third ItemStack argument is the damage value, so this input matches only damage 4 of
        // Botania's manaResource.
        recipesMalachitePlate.add(new RecipeMalachitePlate(new ItemStack(ModItems.productivityUpgrade), 3, 1_000_000,
                List.of(new RecipeInput(new ItemStack(ModItems.malachite, 16)), new RecipeInput(new ItemStack(Items.field_151045_i, 4)),
                        new RecipeInput(new ItemStack(vazkii.botania.common.item.ModItems.manaResource, 1, 4)))));
    }

    /**
     * Each list is cleared before it is refilled, so a second call rebuilds the list instead of
     * doubling it. A recipe added to BotaniaAPI after this call stays out of the machine lists
     * until the next call.
     */
    public static void wrapBotaniaRecipes() {
        machineManaInfusionRecipes.clear();
        for (RecipeManaInfusion recipe : BotaniaAPI.manaInfusionRecipes) {
            machineManaInfusionRecipes.add(new MachineManaInfusionRecipe(recipe));
        }
        machineRuneAltarRecipes.clear();
        for (RecipeRuneAltar recipe : BotaniaAPI.runeAltarRecipes) {
            machineRuneAltarRecipes.add(new MachineRuneAltarRecipe(recipe));
        }
        machineElvenTradeRecipes.clear();
        for (RecipeElvenTrade recipe : BotaniaAPI.elvenTradeRecipes) {
            machineElvenTradeRecipes.add(new MachineElvenTradeRecipe(recipe));
        }
        machinePetalsRecipes.clear();
        for (RecipePetals recipe : BotaniaAPI.petalRecipes) {
            machinePetalsRecipes.add(new MachinePetalsRecipe(recipe));
        }
        machinePureDaisyRecipes.clear();
        for (RecipePureDaisy recipe : BotaniaAPI.pureDaisyRecipes) {
            machinePureDaisyRecipes.add(new MachinePureDaisyRecipe(recipe));
        }
    }
}
