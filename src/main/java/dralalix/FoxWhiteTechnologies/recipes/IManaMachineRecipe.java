/*
 * Extends the shared machine recipe contract with a per-recipe mana cost.
 */
package dralalix.FoxWhiteTechnologies.recipes;

import dralalix.FoxLib.recipes.IMachineRecipe;

public interface IManaMachineRecipe extends IMachineRecipe {

    int getManaUsage();
}
