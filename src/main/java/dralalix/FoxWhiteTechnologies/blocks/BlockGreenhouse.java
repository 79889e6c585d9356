/*
 * Tile-backed block bound to TileGreenhouse whose texture follows its metadata. Eleven top icons,
 * eleven side icons and one bottom icon are registered together and then chosen by side and meta.
 * The item tooltip names three Botania flowers through localization. When the configured
 * generation loss is positive, it adds a second line with that value.
 */
package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.tile.TileGreenhouse;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockGreenhouse extends BotaniaBlock {

    private IIcon bottom;
    private final IIcon[] top = new IIcon[11];
    private final IIcon[] side = new IIcon[11];

    public BlockGreenhouse(String name) {
        super(name, TileGreenhouse.class);
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {
        // The three flower names are localized first and then passed as format arguments to the
        // description key.
        list.add(LocalizationUtils.localize("tooltip.greenhouse.description", LocalizationUtils.localize("tile.botania:flower.endoflame.name"), LocalizationUtils.localize("tile.botania:flower.entropinnyum.name"),LocalizationUtils.localize("tile.botania:flower.gourmaryllis.name")));
        // A loss of zero or less adds no line, so the tooltip mentions loss only when WTConfig
        // sets one.
        if (WTConfig.greenhouseGenerationLoss > 0) {
            list.add(LocalizationUtils.localize("tooltip.greenhouse.loss", WTConfig.greenhouseGenerationLoss));
        }
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        bottom = reg.func_94245_a("foxwhitetechnologies:greenhouse/greenhouseBottom");

        // Icon names are built from the loop index, so textures greenhouseTop0 through
        // greenhouseTop10 and greenhouseSide0 through greenhouseSide10 must exist.
        for (int i = 0; i < top.length; i++) {
            top[i] = reg.func_94245_a("foxwhitetechnologies:greenhouse/greenhouseTop" + i);
        }

        for (int i = 0; i < side.length; i++) {
            side[i] = reg.func_94245_a("foxwhitetechnologies:greenhouse/greenhouseSide" + i);
        }
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Meta above 10 stays on the last icon, e.g. meta 14 uses index 10.
        meta = Math.min(meta, 10);
        // Side 0 gets the single bottom icon, side 1 the top array and every other side the side
        // array. this.side is needed because the parameter shadows the field.
        return switch (side) {
            case 0 -> bottom;
            case 1 -> top[meta];
            default -> this.side[meta];
        };
    }
}
