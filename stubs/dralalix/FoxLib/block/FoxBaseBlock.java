// Stand-in for FoxLib's FoxBaseBlock: a block named after its mod, textured from <modid>:<folder><name>, with an item tooltip.
package dralalix.FoxLib.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class FoxBaseBlock extends Block {
    public FoxBaseBlock(String modId, String name) {
        super(Material.field_151576_e);
        func_149663_c(name);
        func_149658_d(modId + ":" + getFolder() + name);
    }

    /** Texture sub-folder. */
    public String getFolder() {
        return "";
    }

    private int renderType;

    /** The block's render model, kept as its render type; the stand-in renderer draws none. */
    public void setModel(int renderId) {
        renderType = renderId;
    }

    @Override
    public int func_149645_b() {
        return renderType;
    }

    /** Tooltip lines of the block's item (through ModItemBlock). */
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {
    }
}
