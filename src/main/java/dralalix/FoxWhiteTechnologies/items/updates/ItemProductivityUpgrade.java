/*
 * Upgrade item whose tooltip and getOperationsAtTime both report the single
 * WTConfig.productivityUpgradeOperations value, the same for every stack. Its tooltip also lists
 * the six mechanic tiles it names as targets. The constructor passes DefaultItem the name together
 * with the same name prefixed by upgrades/.
 */
package dralalix.FoxWhiteTechnologies.items.updates;

import dralalix.FoxWhiteTechnologies.api.IProductivityUpgrade;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.DefaultItem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class ItemProductivityUpgrade extends DefaultItem implements IProductivityUpgrade {

    public ItemProductivityUpgrade(String iconName) {
        super(iconName, "upgrades/" + iconName);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        if (WTConfig.enableTooltips) {
            // The description key is formatted with the count from getOperationsAtTime, so the
            // tooltip shows exactly the value that method returns.
            tooltip.add(StatCollector.func_74837_a("tooltip.productivityUpgrade.description", getOperationsAtTime(stack)));
            tooltip.add(StatCollector.func_74838_a("tooltip.upgradeFor"));
            // Each target line is a localized tile name placed behind the same "§3 - " prefix.
            tooltip.add("§3 - " + StatCollector.func_74838_a("tile.mechanicManaPool.name"));
            tooltip.add("§3 - " + StatCollector.func_74838_a("tile.mechanicRuneAltar.name"));
            tooltip.add("§3 - " + StatCollector.func_74838_a("tile.mechanicElvenTrade.name"));
            tooltip.add("§3 - " + StatCollector.func_74838_a("tile.mechanicMalachitePlate.name"));
            tooltip.add("§3 - " + StatCollector.func_74838_a("tile.mechanicPetals.name"));
            tooltip.add("§3 - " + StatCollector.func_74838_a("tile.mechanicPureDaisy.name"));
        }
    }

    @Override
    public int getOperationsAtTime(ItemStack stack) {
        // Ignores the stack, so every stack gives the same count, and a change to the config value
        // applies to all of them.
        return WTConfig.productivityUpgradeOperations;
    }

}
