/*
 * Malachite plate machine: a mana-using mechanic with 24 input slots that draws recipes from the
 * shared recipesMalachitePlate list and takes its speed and bonus cap from config.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;

import java.util.List;

public class TileMechanicMalachitePlate extends TileMechanicManaBlock<RecipeMalachitePlate> {

    public TileMechanicMalachitePlate() {
        super(24, WTConfig.mechanicMalachitePlateMaxMana);
    }

    @Override
    public List<RecipeMalachitePlate> getRecipes() {
        return ModRecipes.recipesMalachitePlate;
    }

    @Override
    public int getSpeed() {
        // A config value of 5 gives a base of 100, which getRealSpeed then lowers by the speed
        // bonus.
        return 20 * WTConfig.mechanicMalachitePlateSpeed;
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicMalachitePlateMaxSpeedBonus;
    }
}
