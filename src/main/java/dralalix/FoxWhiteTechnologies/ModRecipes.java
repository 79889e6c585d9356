package dralalix.FoxWhiteTechnologies;

import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineElvenTradeRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineManaInfusionRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePetalsRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePureDaisyRecipe;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineRuneAltarRecipe;

import java.util.ArrayList;
import java.util.List;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeElvenTrade;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.api.recipe.RecipePetals;
import vazkii.botania.api.recipe.RecipePureDaisy;
import vazkii.botania.api.recipe.RecipeRuneAltar;

/**
 * Recipes the machines read. The wrapped lists are rebuilt from Botania's in postInit; the
 * malachite plate list is the mod's own and is filled by whoever adds plate recipes.
 */
public class ModRecipes {
    public static final List<MachineManaInfusionRecipe> machineManaInfusionRecipes = new ArrayList<>();
    public static final List<MachineRuneAltarRecipe> machineRuneAltarRecipes = new ArrayList<>();
    public static final List<MachineElvenTradeRecipe> machineElvenTradeRecipes = new ArrayList<>();
    public static final List<MachinePetalsRecipe> machinePetalsRecipes = new ArrayList<>();
    public static final List<MachinePureDaisyRecipe> machinePureDaisyRecipes = new ArrayList<>();
    public static final List<RecipeMalachitePlate> recipesMalachitePlate = new ArrayList<>();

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
