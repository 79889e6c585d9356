// Stand-in for Botania's BotaniaAPI: recipe lists and orechid ore weights, all empty until something registers.
package vazkii.botania.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import vazkii.botania.api.recipe.RecipeElvenTrade;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.api.recipe.RecipePetals;
import vazkii.botania.api.recipe.RecipePureDaisy;
import vazkii.botania.api.recipe.RecipeRuneAltar;

public final class BotaniaAPI {
    public static List<RecipePetals> petalRecipes = new ArrayList<>();
    public static List<RecipePureDaisy> pureDaisyRecipes = new ArrayList<>();
    public static List<RecipeManaInfusion> manaInfusionRecipes = new ArrayList<>();
    public static List<RecipeRuneAltar> runeAltarRecipes = new ArrayList<>();
    public static List<RecipeElvenTrade> elvenTradeRecipes = new ArrayList<>();

    /** Ore dictionary name -> weight, for the orechid (stone) and the orechid ignem (netherrack). */
    public static Map<String, Integer> oreWeights = new HashMap<>();
    public static Map<String, Integer> oreWeightsNether = new HashMap<>();

    private BotaniaAPI() {
    }

    public static RecipePetals registerPetalRecipe(ItemStack output, Object... inputs) {
        RecipePetals recipe = new RecipePetals(output, inputs);
        petalRecipes.add(recipe);
        return recipe;
    }

    /** input: a Block or an ore dictionary name. */
    public static RecipePureDaisy registerPureDaisyRecipe(Object input, Block output, int outputMeta) {
        RecipePureDaisy recipe = new RecipePureDaisy(input, output, outputMeta);
        pureDaisyRecipes.add(recipe);
        return recipe;
    }

    public static RecipeRuneAltar registerRuneAltarRecipe(ItemStack output, int mana, Object... inputs) {
        RecipeRuneAltar recipe = new RecipeRuneAltar(output, mana, inputs);
        runeAltarRecipes.add(recipe);
        return recipe;
    }

    public static RecipeManaInfusion registerManaInfusionRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = new RecipeManaInfusion(output, input, mana);
        manaInfusionRecipes.add(recipe);
        return recipe;
    }

    public static RecipeManaInfusion registerManaAlchemyRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = registerManaInfusionRecipe(output, input, mana);
        recipe.setAlchemy(true);
        return recipe;
    }

    public static RecipeManaInfusion registerManaConjurationRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = registerManaInfusionRecipe(output, input, mana);
        recipe.setConjuration(true);
        return recipe;
    }

    public static RecipeElvenTrade registerElvenTradeRecipe(ItemStack output, Object... inputs) {
        RecipeElvenTrade recipe = new RecipeElvenTrade(output, inputs);
        elvenTradeRecipes.add(recipe);
        return recipe;
    }
}
