// Stand-in for Botania's special flower block: its item stacks name the flower in a "type" NBT string.
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockSpecialFlower extends Block {
    public BlockSpecialFlower() {
        super(Material.field_151576_e);
        func_149663_c("specialFlower");
    }
}
