/*
 * Configures the shared mana machine for elven trade recipes. It sets a 24 slot inventory and a
 * mana limit read from config. It also supplies the recipe list, the work speed and the upgrade
 * filter name. The title strip values tell the screen where to find and centre its name.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineElvenTradeRecipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public class TileAsgardianElvenTrade extends TileAsgardianManaBlock<MachineElvenTradeRecipe> {

    public TileAsgardianElvenTrade() {
        super(24, WTConfig.mechanicElvenTradeMaxMana);
    }

    @Override
    public List<MachineElvenTradeRecipe> getRecipes() {
        return ModRecipes.machineElvenTradeRecipes;
    }

    @Override
    public int getSpeed() {
        // The config value is multiplied by 20, so a setting of 5 gives 100.
        return 20 * WTConfig.mechanicAsgardianElvenTradeSpeed;
    }

    @Override
    public String getUpgradeFilter() {
        return "asgardianElvenTradeUpgrade";
    }

    @Override
    public int getFieldLength() {
        // Width of the title strip on the screen texture; the screen centres it with x = 83 - 62 =
        // 21.
        return 125;
    }

    @Override
    public int getNameYStart() {
        return 373;
    }

    protected ItemStack getItemFromTile(Object obj) {
        // Always returns this block's item, whatever argument is passed.
        return new ItemStack(AE2Integration.asgardianElvenTrade);
    }
}
