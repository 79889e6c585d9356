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

    /**
     * This method and the rune altar, alchemy, conjuration and elven trade registrations below
     * return nothing in this stub, unlike Botania, where each hands back the recipe it made.
     */
    public static void registerPetalRecipe(ItemStack output, Object... inputs) {
        petalRecipes.add(new RecipePetals(output, inputs));
    }

    /** input: a Block or an ore dictionary name; the output's meta is not kept (nothing reads it). */
    public static void registerPureDaisyRecipe(Object input, Block output, int outputMeta) {
        pureDaisyRecipes.add(new RecipePureDaisy(input, output));
    }

    public static void registerRuneAltarRecipe(ItemStack output, int mana, Object... inputs) {
        runeAltarRecipes.add(new RecipeRuneAltar(output, mana, inputs));
    }

    public static RecipeManaInfusion registerManaInfusionRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = new RecipeManaInfusion(output, input, mana);
        manaInfusionRecipes.add(recipe);
        return recipe;
    }

    public static void registerManaAlchemyRecipe(ItemStack output, Object input, int mana) {
        registerManaInfusionRecipe(output, input, mana).setAlchemy(true);
    }

    public static void registerManaConjurationRecipe(ItemStack output, Object input, int mana) {
        registerManaInfusionRecipe(output, input, mana).setConjuration(true);
    }

    public static void registerElvenTradeRecipe(ItemStack output, Object... inputs) {
        elvenTradeRecipes.add(new RecipeElvenTrade(output, inputs));
    }
}
