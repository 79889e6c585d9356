// Stand-in for Botania's livingrock block: a plain rock block (rune altar input, slot filters).
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockLivingrock extends Block {
    public BlockLivingrock() {
        super(Material.field_151576_e);
        func_149663_c("livingrock");
    }
}
