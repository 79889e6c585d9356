/*
 * Item with eight tiers, one per metadata value 0 to 7, each giving a configured damage bonus
 * through IGaiaKillerUpgrade. The tiers array sets the tier count, the icon array size and the
 * creative list. It also supplies the tier number shown in the display name and used in icon
 * paths. getUpgradeDamage maps each meta to its own value, WTConfig.gaiaKillerUpgrade1 through
 * gaiaKillerUpgrade8.
 */
package dralalix.FoxWhiteTechnologies.items.updates;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.api.IGaiaKillerUpgrade;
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

public class ItemGaiaKillerUpgrade extends DefaultItem implements IGaiaKillerUpgrade {
    /**
     * Kept so func_94581_a can build the icon paths from it.
     */
    private final String name;

    private static final String[] tiers = {"1", "2", "3", "4", "5", "6", "7", "8"};

    /**
     * Indexed by meta and filled by func_94581_a, so its entries stay null until that method runs.
     */
    private final IIcon[] icons = new IIcon[tiers.length];

    public ItemGaiaKillerUpgrade(String name) {
        super(name);
        this.name = name;
        this.field_77787_bX = true;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        if (WTConfig.enableTooltips) {
            tooltip.add(StatCollector.func_74837_a("tooltip.gaiaKillerUpgrade.description", getUpgradeDamage(stack)));
        }
    }

    @Override
    public IIcon func_77617_a(int meta) {
        // Clamps meta to 0..7 on both sides, so meta -1 gets the tier 1 icon and meta 12 the tier
        // 8 icon.
        meta = Math.max(0, Math.min(meta, tiers.length - 1));
        return icons[meta];
    }

    @Override
    public void func_94581_a(IIconRegister register) {
        for (int i = 0; i < tiers.length; i++) {
            // Each icon path is the item name plus the tier number: upgrades/<name>1 through
            // upgrades/<name>8.
            icons[i] = register.func_94245_a("foxwhitetechnologies:upgrades/" + name + tiers[i]);
        }
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        int meta = stack != null ? stack.func_77960_j(): 0;
        // Caps meta at 7 so the tier index stays in range. For example, meta 9 is named as tier
        // 8.
        meta = tiers.length - 1 < meta ? tiers.length - 1 : meta;
        // The tier string, not the raw meta, is the format argument, so meta 0 is named with "1".
        return LocalizationUtils.localize(func_77658_a() + ".name", tiers[meta]);
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> items) {
        // Lists one stack per tier, metas 0 to 7, matching the cases in getUpgradeDamage.
        for (int i = 0; i < tiers.length; i++) {
            items.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public int getUpgradeDamage(ItemStack stack) {
        return switch (stack.func_77960_j()) {
            case 0 -> WTConfig.gaiaKillerUpgrade1;
            case 1 -> WTConfig.gaiaKillerUpgrade2;
            case 2 -> WTConfig.gaiaKillerUpgrade3;
            case 3 -> WTConfig.gaiaKillerUpgrade4;
            case 4 -> WTConfig.gaiaKillerUpgrade5;
            case 5 -> WTConfig.gaiaKillerUpgrade6;
            case 6 -> WTConfig.gaiaKillerUpgrade7;
            case 7 -> WTConfig.gaiaKillerUpgrade8;
            // A meta above 7 adds no damage, although its icon and name still show tier 8.
            default -> 0;
        };
    }
}
