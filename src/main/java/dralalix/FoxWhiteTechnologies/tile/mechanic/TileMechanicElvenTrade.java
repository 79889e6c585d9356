/*
 * Elven trade machine: a mana-using mechanic with 24 input slots that draws recipes from the
 * shared machineElvenTradeRecipes list and takes its speed and bonus cap from config.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineElvenTradeRecipe;

import java.util.List;

public class TileMechanicElvenTrade extends TileMechanicManaBlock<MachineElvenTradeRecipe> {

    public TileMechanicElvenTrade() {
        super(24, WTConfig.mechanicElvenTradeMaxMana);
    }

    @Override
    public List<MachineElvenTradeRecipe> getRecipes() {
        return ModRecipes.machineElvenTradeRecipes;
    }

    @Override
    public int getSpeed() {
        // A config value of 5 gives a base of 100, which getRealSpeed then lowers by the speed
        // bonus.
        return 20 * WTConfig.mechanicElvenTradeSpeed;
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicElvenTradeMaxSpeedBonus;
    }
}
