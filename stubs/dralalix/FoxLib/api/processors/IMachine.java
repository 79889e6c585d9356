// Stand-in for FoxLib's IMachine: what a ProcessorMachine needs from its machine.
package dralalix.FoxLib.api.processors;

import dralalix.FoxLib.recipes.IMachineRecipe;

import java.util.List;

import net.minecraft.inventory.IInventory;

public interface IMachine<T extends IMachineRecipe> {
    List<T> getRecipes();

    int getSpeed();

    /** Ticks per craft. */
    double getRealSpeed();

    /** How many crafts may happen at once. */
    int getOperations();

    int getProgress();

    IInventory getInternalInventory();

    IInventory getOutputInventory();
}
