/*
 * Configures the shared mana machine for malachite plate recipes. It sets a 24 slot inventory and
 * a mana limit read from config. It also supplies the recipe list, the work speed and the upgrade
 * filter name. The title strip values tell the screen where to find and centre its name.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.recipes.RecipeMalachitePlate;

import java.util.List;

import net.minecraft.item.ItemStack;

public class TileAsgardianMalachitePlate extends TileAsgardianManaBlock<RecipeMalachitePlate> {

    public TileAsgardianMalachitePlate() {
        super(24, WTConfig.mechanicMalachitePlateMaxMana);
    }

    @Override
    public List<RecipeMalachitePlate> getRecipes() {
        return ModRecipes.recipesMalachitePlate;
    }

    @Override
    public int getSpeed() {
        // The config value is multiplied by 20, so a setting of 3 gives 60.
        return 20 * WTConfig.mechanicAsgardianMalachitePlateSpeed;
    }

    @Override
    public String getUpgradeFilter() {
        return "asgardianMalachitePlateUpgrade";
    }

    @Override
    public int getFieldLength() {
        // The screen centres this strip with x = 83 - 74 = 9.
        return 149;
    }

    @Override
    public int getNameYStart() {
        return 381;
    }

    protected ItemStack getItemFromTile(Object obj) {
        // Always returns this block's item, whatever argument is passed.
        return new ItemStack(AE2Integration.asgardianMalachitePlate);
    }
}
