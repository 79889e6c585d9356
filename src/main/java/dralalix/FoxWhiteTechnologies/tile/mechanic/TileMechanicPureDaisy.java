/*
 * Recipe machine that takes its recipe list, speed and speed-bonus cap from the pure-daisy entries
 * in ModRecipes and WTConfig, with all processing left to the parent.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePureDaisyRecipe;

import java.util.List;

public class TileMechanicPureDaisy extends TileMechanicBlock<MachinePureDaisyRecipe> {

    public TileMechanicPureDaisy() {
        super(24);
    }

    @Override
    public List<MachinePureDaisyRecipe> getRecipes() {
        return ModRecipes.machinePureDaisyRecipes;
    }

    @Override
    public int getSpeed() {
        // 20 times the configured value.
        return 20 * WTConfig.mechanicPureDaisySpeed;
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicPureDaisyMaxSpeedBonus;
    }
}
