/*
 * Adapts a Botania rune altar recipe, copying its output and mana usage and converting its inputs
 * once at construction.
 */
package dralalix.FoxWhiteTechnologies.recipes.wrappers;

import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxWhiteTechnologies.recipes.IManaMachineRecipe;

import java.util.List;

import net.minecraft.item.ItemStack;

import vazkii.botania.api.recipe.RecipeRuneAltar;
import vazkii.botania.common.block.ModBlocks;

public class MachineRuneAltarRecipe implements IManaMachineRecipe {

    private final ItemStack output;
    private final List<RecipeInput> inputs;
    private final int manaUsage;

    public MachineRuneAltarRecipe(RecipeRuneAltar recipe) {
        this.output = recipe.getOutput();
        this.inputs = RecipeInput.getRecipeInputs(recipe.getInputs());
        // Adds one livingrock block after the converted inputs, so every wrapped recipe lists it
        // last. This needs the returned list to accept add.
        this.inputs.add(new RecipeInput(new ItemStack(ModBlocks.livingrock)));
        this.manaUsage = recipe.getManaUsage();
    }

    @Override
    public ItemStack getOutput() {
        return output;
    }

    @Override
    public List<RecipeInput> getInputs() {
        return inputs;
    }

    @Override
    public int getManaUsage() {
        return manaUsage;
    }
}
