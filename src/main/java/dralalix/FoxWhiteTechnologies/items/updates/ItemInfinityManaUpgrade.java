/*
 * The constructor keeps the item name for translation and points the texture into the upgrades
 * folder, so a name "x" loads upgrades/x. With tooltips enabled in the config, the tooltip shows a
 * description line, a header line and one line for each machine, eight lines in all.
 */
package dralalix.FoxWhiteTechnologies.items.updates;

import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.DefaultItem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/**
 * A machine holding this crafts without spending mana. The machines listed are those whose
 * upgrade filters take it.
 */
public class ItemInfinityManaUpgrade extends DefaultItem {

    public ItemInfinityManaUpgrade(String iconName) {
        super(iconName, "upgrades/" + iconName);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        if (WTConfig.enableTooltips) {
            tooltip.add(StatCollector.func_74838_a("tooltip.infinityManaUpgrade.description"));
            tooltip.add(StatCollector.func_74838_a("tooltip.upgradeFor"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicManaPool.name"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicRuneAltar.name"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicElvenTrade.name"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicMalachitePlate.name"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicOrechid.name"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicOrechidIgnem.name"));
        }
    }
}
