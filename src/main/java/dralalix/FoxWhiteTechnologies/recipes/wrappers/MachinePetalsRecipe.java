/*
 * Adapts a Botania petal recipe as a fluid machine recipe. It takes the recipe's item inputs plus
 * one extra vanilla item, a fixed water input, and gives no fluid output.
 */
package dralalix.FoxWhiteTechnologies.recipes.wrappers;

import dralalix.FoxLib.recipes.IFluidMachineRecipe;
import dralalix.FoxLib.recipes.RecipeInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import vazkii.botania.api.recipe.RecipePetals;

public class MachinePetalsRecipe implements IFluidMachineRecipe {

    /**
     * This list is shared by every instance and returned directly, so a change made through
     * getInputFluids affects all petal recipes. It holds 1000 units of water.
     */
    private static final List<FluidStack> fluids = new ArrayList<>();

    static {
        fluids.add(new FluidStack(FluidRegistry.WATER, 1000));
    }

    private final ItemStack output;
    private final List<RecipeInput> inputs;

    public MachinePetalsRecipe(RecipePetals recipe) {
        this.output = recipe.getOutput();
        // Appending on the next line needs the list returned by getRecipeInputs to accept add.
        this.inputs = RecipeInput.getRecipeInputs(recipe.getInputs());
        this.inputs.add(new RecipeInput(new ItemStack(Items.field_151014_N)));
    }

    public ItemStack getOutput() {
        return output;
    }

    public List<RecipeInput> getInputs() {
        return inputs;
    }

    public List<FluidStack> getInputFluids() {
        return fluids;
    }

    public List<FluidStack> getOutputFluids() {
        return Collections.emptyList();
    }
}
