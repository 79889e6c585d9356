// Stand-in for FoxLib's IPoweredMachine: a machine whose crafts also cost power.
package dralalix.FoxLib.api.processors;

import dralalix.FoxLib.recipes.IMachineRecipe;

public interface IPoweredMachine<T extends IMachineRecipe> extends IMachine<T> {
    /** Power one craft of the recipe takes. */
    double needPower(T recipe);
}
