// Stand-in for FoxLib's FoxBaseBlock: a block named after its mod, textured from <modid>:<folder><name>, with an optional render model and item tooltip.
package dralalix.FoxLib.block;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class FoxBaseBlock extends Block {
    protected final String modId;
    protected final String name;
    private int renderId = -2;

    public FoxBaseBlock(String modId, String name) {
        super(Material.field_151576_e);
        this.modId = modId;
        this.name = name;
        func_149663_c(name);
        func_149658_d(modId + ":" + getFolder() + name);
        func_149711_c(2.0F);
    }

    public String getModId() {
        return modId;
    }

    public String getName() {
        return name;
    }

    /** Texture sub-folder, ending with "/" when not empty. */
    public String getFolder() {
        return "";
    }

    /** Draws the block with the model of that render type id. */
    public void setModel(int renderId) {
        this.renderId = renderId;
    }

    @Override
    public int func_149645_b() {
        return renderId == -2 ? super.func_149645_b() : renderId;
    }

    /** Tooltip lines of the block's item (shown through ModItemBlock when its tooltips are on). */
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {
    }
}
