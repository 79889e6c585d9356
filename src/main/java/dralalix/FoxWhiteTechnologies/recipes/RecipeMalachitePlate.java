/*
 * Holds a recipe's output, inputs, tier and mana cost. All four are fixed at construction and
 * returned unchanged by the getters.
 */
package dralalix.FoxWhiteTechnologies.recipes;

import dralalix.FoxLib.recipes.RecipeInput;

import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeMalachitePlate implements IManaMachineRecipe {

    private final ItemStack output;
    private final List<RecipeInput> inputs;
    private final int tier;
    private final int manaCost;

    /**
     * Keeps the caller's inputs list by reference, so later changes to that list show through
     * getInputs.
     */
    public RecipeMalachitePlate(ItemStack output, int tier, int manaCost, List<RecipeInput> inputs) {
        this.output = output;
        this.inputs = inputs;
        this.tier = tier;
        this.manaCost = manaCost;
    }

    @Override
    public List<RecipeInput> getInputs() {
        return inputs;
    }

    @Override
    public ItemStack getOutput() {
        return output;
    }

    @Override
    public int getManaUsage() {
        return manaCost;
    }

    public int getTier() {
        return tier;
    }
}
