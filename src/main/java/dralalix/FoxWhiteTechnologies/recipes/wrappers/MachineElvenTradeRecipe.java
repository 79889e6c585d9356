/*
 * Adapts a Botania elven trade recipe to the mana machine contract. Its output and converted
 * inputs are read once, at construction.
 */
package dralalix.FoxWhiteTechnologies.recipes.wrappers;

import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxWhiteTechnologies.recipes.IManaMachineRecipe;

import java.util.List;

import net.minecraft.item.ItemStack;

import vazkii.botania.api.recipe.RecipeElvenTrade;

public class MachineElvenTradeRecipe implements IManaMachineRecipe {

    private final ItemStack output;
    private final List<RecipeInput> inputs;

    public MachineElvenTradeRecipe(RecipeElvenTrade recipe) {
        this.output = recipe.getOutput();
        this.inputs = RecipeInput.getRecipeInputs(recipe.getInputs());
    }

    @Override
    public ItemStack getOutput() {
        return output;
    }

    @Override
    public List<RecipeInput> getInputs() {
        return inputs;
    }

    /**
     * The wrapped recipe is not consulted here: every instance reports the same fixed 10,000 mana.
     */
    @Override
    public int getManaUsage() {
        return 10_000;
    }
}
