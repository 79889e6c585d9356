/*
 * Pure Daisy machine built on the mechanic base with a 24-slot input, the pure daisy recipe list
 * and its own upgrade filter name. It keeps the base defaults of no extra item and no fluid
 * support, so a pattern needs only items that match a recipe exactly.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachinePureDaisyRecipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public class TileAsgardianPureDaisy extends TileAsgardianMechanicBlock<MachinePureDaisyRecipe> {

    public TileAsgardianPureDaisy() {
        super(24);
    }

    @Override
    public List<MachinePureDaisyRecipe> getRecipes() {
        return ModRecipes.machinePureDaisyRecipes;
    }

    @Override
    public int getSpeed() {
        // 20 times the configured value; getRealSpeed then applies the upgrade bonus.
        return 20 * WTConfig.mechanicAsgardianPureDaisySpeed;
    }

    @Override
    public String getUpgradeFilter() {
        return "asgardianPureDaisyUpgrade";
    }

    @Override
    public int getFieldLength() {
        return 119;
    }

    @Override
    public int getNameYStart() {
        return 405;
    }

    protected ItemStack getItemFromTile(Object obj){
        // Ignores its argument and returns a new single-block stack of the pure daisy machine.
        return new ItemStack(AE2Integration.asgardianPureDaisy);
    }
}
