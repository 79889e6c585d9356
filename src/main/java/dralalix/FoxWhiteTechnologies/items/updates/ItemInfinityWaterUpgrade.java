/*
 * The item's texture is under upgrades/, with the item name as the file name. While the config
 * enables tooltips, the tooltip has three lines: a description, a header and the translated name
 * of the mechanic petals block in dark aqua.
 */
package dralalix.FoxWhiteTechnologies.items.updates;

import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.DefaultItem;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/**
 * A petal apothecary holding this crafts without water.
 */
public class ItemInfinityWaterUpgrade extends DefaultItem {

    public ItemInfinityWaterUpgrade(String iconName) {
        super(iconName, "upgrades/" + iconName);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        if (WTConfig.enableTooltips) {
            tooltip.add(StatCollector.func_74838_a("tooltip.infinityWaterUpgrade.description"));
            tooltip.add(StatCollector.func_74838_a("tooltip.upgradeFor"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicPetals.name"));
        }
    }
}
