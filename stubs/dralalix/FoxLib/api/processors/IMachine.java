// Stand-in for FoxLib's IMachine: what a ProcessorMachine needs from its machine.
package dralalix.FoxLib.api.processors;

import dralalix.FoxLib.recipes.IMachineRecipe;

import java.util.List;

import net.minecraft.inventory.IInventory;

public interface IMachine<T extends IMachineRecipe> {
    /** The recipes the machine may craft, tried in order. */
    List<T> getRecipes();

    /** Ticks per craft before speed upgrades. */
    int getSpeed();

    /** Ticks per craft: progress counts up to this. */
    double getRealSpeed();

    /** How many crafts may happen at once. */
    int getOperations();

    int getProgress();

    /** Where the inputs are taken from. */
    IInventory getInternalInventory();

    /** Where the outputs go. */
    IInventory getOutputInventory();
}
