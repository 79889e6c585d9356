/*
 * Adapts a Botania pure daisy recipe. It wraps the output block in an item stack and turns the
 * input into a single recipe input; the recipe carries no mana cost.
 */
package dralalix.FoxWhiteTechnologies.recipes.wrappers;

import dralalix.FoxLib.recipes.IMachineRecipe;
import dralalix.FoxLib.recipes.RecipeInput;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import vazkii.botania.api.recipe.RecipePureDaisy;

public class MachinePureDaisyRecipe implements IMachineRecipe {

    private final ItemStack output;
    private final List<RecipeInput> inputs;

    public MachinePureDaisyRecipe(RecipePureDaisy recipe) {
        this.output = new ItemStack(recipe.getOutput());
        this.inputs = new ArrayList<>();

        // The input is expected to be a String name or a Block. Any other type leaves the inputs
        // list empty, so the recipe then has no inputs at all.
        Object input = recipe.getInput();
        if (input instanceof String name) {
            inputs.add(new RecipeInput(name));
        } else if (input instanceof Block block) {
            inputs.add(new RecipeInput(new ItemStack(block)));
        }
    }

    @Override
    public ItemStack getOutput() {
        return output;
    }

    @Override
    public List<RecipeInput> getInputs() {
        return inputs;
    }
}
