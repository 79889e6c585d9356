/*
 * Tile-backed block bound to TileManaCharger with eleven metadata icons that ignore side, so every
 * face shows the icon for the current meta.
 */
package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxWhiteTechnologies.tile.TileManaCharger;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class BlockManaCharger extends BotaniaBlock {

    private final IIcon[] icons = new IIcon[11];

    public BlockManaCharger(String name) {
        super(name, TileManaCharger.class);
        this.func_149711_c(3.0F);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        for (int i = 0; i < icons.length; i++) {
            icons[i] = reg.func_94245_a("foxwhitetechnologies:manaCharger/" + i);
        }
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Meta past the last index is held at icons[10], e.g. meta 12 renders icons[10].
        meta = Math.min(meta, icons.length - 1);
        return icons[meta];
    }
}
