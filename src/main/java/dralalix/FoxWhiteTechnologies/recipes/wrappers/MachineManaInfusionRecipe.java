/*
 * Adapts a Botania mana infusion recipe by copying its output, single input, mana cost and alchemy
 * and conjuration flags at construction. The getters never call back into the source recipe.
 */
package dralalix.FoxWhiteTechnologies.recipes.wrappers;

import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxWhiteTechnologies.recipes.IManaMachineRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import vazkii.botania.api.recipe.RecipeManaInfusion;

public class MachineManaInfusionRecipe implements IManaMachineRecipe {

    private final ItemStack output;
    private final List<RecipeInput> inputs;
    private final int manaUsage;
    private final boolean isAlchemy;
    private final boolean isConjuration;

    public MachineManaInfusionRecipe(RecipeManaInfusion recipe) {
        this.output = recipe.getOutput();
        // An infusion recipe has one input, so this list always holds exactly one entry, built
        // from getInput().
        this.inputs = new ArrayList<>();

        inputs.add(new RecipeInput(recipe.getInput()));
        this.manaUsage = recipe.getManaToConsume();
        this.isAlchemy = recipe.isAlchemy();
        this.isConjuration = recipe.isConjuration();
    }

    @Override
    public int getManaUsage() {
        return manaUsage;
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
     * The two flags exist only on this class, not on the recipe interface, so callers need this
     * concrete type to read them.
     */
    public boolean isAlchemy() {
        return isAlchemy;
    }

    public boolean isConjuration() {
        return isConjuration;
    }
}
