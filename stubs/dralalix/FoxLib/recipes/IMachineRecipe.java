// Stand-in for FoxLib's IMachineRecipe: a machine recipe's inputs and output.
package dralalix.FoxLib.recipes;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IMachineRecipe {
    List<RecipeInput> getInputs();

    ItemStack getOutput();
}
