/*
 * Defines a four-tier upgrade item whose tier is the stack's func_77960_j value, 0 to 3. The tiers
 * array drives most of its behaviour: it sizes the icon array, supplies the suffix for each
 * texture path, is the argument to the localized name, and sets how many stacks are listed. When
 * WTConfig.enableTooltips is set, the tooltip shows the configured speed bonus for the tier. It
 * then lists each machine the upgrade applies to, with that machine's own maximum speed bonus.
 */
package dralalix.FoxWhiteTechnologies.items.updates;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.items.DefaultItem;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class ItemSpeedUpgrade extends DefaultItem {
    /**
     * Tier suffixes, where index i belongs to meta i. Each string is appended to texture paths and
     * passed to the name format. The tooltip switch handles only metas 0 to 3 and shows 0 for any
     * other value.
     */
    private static final String[] tiers = new String[]{"1", "2", "3", "4"};
    /**
     * Filled by func_94581_a. Entries stay null until it has run, so func_77617_a returns null if
     * it is called before registration.
     */
    private final IIcon[] icons = new IIcon[tiers.length];
    /**
     * Kept so icon paths can be built later. For example, name "speedUpgrade" gives
     * "foxwhitetechnologies:upgrades/speedUpgrade1" through "speedUpgrade4".
     */
    private final String name;

    public ItemSpeedUpgrade(String name) {
        super(name);
        this.name = name;
        this.field_77787_bX = true;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        if (WTConfig.enableTooltips) {
            // Meta 0 to 3 selects speedUpgradeBonus1 to speedUpgradeBonus4 as the format argument
            // of the description. Any other meta shows 0.
            tooltip.add(StatCollector.func_74837_a("tooltip.speedUpgrade.description", switch (stack.func_77960_j()) {
                case 0 -> WTConfig.speedUpgradeBonus1;
                case 1 -> WTConfig.speedUpgradeBonus2;
                case 2 -> WTConfig.speedUpgradeBonus3;
                case 3 -> WTConfig.speedUpgradeBonus4;
                default -> 0;
            }));
            tooltip.add(StatCollector.func_74838_a("tooltip.upgradeFor"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicManaPool.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicManaPoolMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicRuneAltar.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicRuneAltarMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicElvenTrade.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicElvenTradeMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicMalachitePlate.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicMalachitePlateMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicPetals.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicPetalsMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicPureDaisy.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicPureDaisyMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.greenhouse.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.greenhouseMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicOrechid.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicOrechidMaxSpeedBonus) + ")");
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.mechanicOrechidIgnem.name") + " (" + StatCollector.func_74837_a("tooltip.maxSpeedBonus", WTConfig.mechanicOrechidIgnemMaxSpeedBonus) + ")");
        }
    }

    @Override
    public IIcon func_77617_a(int meta) {
        // Clamps meta into 0..3, so an out-of-range value reuses the nearest tier's icon: -2 gives
        // icons[0] and 9 gives icons[3].
        meta = Math.max(0, Math.min(meta, tiers.length - 1));
        return icons[meta];
    }

    public void func_94581_a(IIconRegister register) {
        for(int i = 0; i < tiers.length; ++i) {
            // One icon per tier, whose path is the mod prefix, then name, then the tier suffix.
            icons[i] = register.func_94245_a("foxwhitetechnologies:upgrades/" + name + tiers[i]);
        }

    }

    public String func_77653_i(ItemStack stack) {
        // A null stack is treated as tier 0, and meta above 3 is capped at 3, so meta 7 is named
        // as tier "4".
        int meta = Math.min(tiers.length - 1, stack != null ? stack.func_77960_j() : 0);
        // The key is the func_77658_a result plus ".name", and the tier string is its format
        // argument.
        return LocalizationUtils.localize(func_77658_a() + ".name", tiers[meta]);
    }

    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> list) {
        // Adds one stack of count 1 per tier, meta 0 to 3, whatever the tab.
        for(int i = 0; i < tiers.length; ++i) {
            list.add(new ItemStack(item, 1, i));
        }

    }
}
