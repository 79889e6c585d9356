/*
 * One item covers both tiers through stack metadata. Each index into tiers picks an icon, a name
 * argument and an efficiency, and every lookup first clamps the metadata into 0..1, so a stack out
 * of that range acts as the nearest tier. Icons must be registered before the icon lookup reads
 * the array.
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

/**
 * Two tiers. A greenhouse without one works at efficiency 1 (one resource row); tier 1 gives 2 and
 * tier 2 gives 3, each opening one more row.
 */
public class ItemResourceEfficiencyUpgrade extends DefaultItem {
    /**
     * The tier strings serve as icon file suffixes and as the argument of the translated name.
     */
    private static final String[] tiers = new String[]{"1", "2"};
    private final IIcon[] icons = new IIcon[tiers.length];
    private final String name;

    public ItemResourceEfficiencyUpgrade(String name) {
        super(name);
        this.name = name;
        this.field_77787_bX = true;
    }

    /**
     * The efficiency a greenhouse has with this stack: 2 for meta 0, 3 for meta 1 and above.
     */
    public int getEfficiency(ItemStack stack) {
        // Clamping also covers negative metadata: meta -1 gives 2, and meta 7 gives 2 + 1 = 3.
        return 2 + Math.max(0, Math.min(stack.func_77960_j(), tiers.length - 1));
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        if (WTConfig.enableTooltips) {
            tooltip.add(StatCollector.func_74837_a("tooltip.resourceEfficiencyUpgrade.description", getEfficiency(stack)));
            tooltip.add(StatCollector.func_74838_a("tooltip.upgradeFor"));
            tooltip.add("\u00a73 - " + StatCollector.func_74838_a("tile.greenhouse.name"));
        }
    }

    @Override
    public IIcon func_77617_a(int meta) {
        meta = Math.max(0, Math.min(meta, tiers.length - 1));
        return icons[meta];
    }

    @Override
    public void func_94581_a(IIconRegister register) {
        for (int i = 0; i < tiers.length; i++) {
            // For the name "x" this registers upgrades/x1 and upgrades/x2.
            icons[i] = register.func_94245_a("foxwhitetechnologies:upgrades/" + name + tiers[i]);
        }
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // A null stack counts as meta 0, so the name gets "1"; the translation's placeholder takes
        // the tier string.
        int meta = Math.max(0, Math.min(tiers.length - 1, stack != null ? stack.func_77960_j() : 0));
        return LocalizationUtils.localize(func_77658_a() + ".name", tiers[meta]);
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> list) {
        for (int i = 0; i < tiers.length; i++) {
            // Lists meta 0 and meta 1, one stack for each tier.
            list.add(new ItemStack(item, 1, i));
        }
    }
}
