// Stand-in for Botania's conjuration catalyst block: marks a pool as doing conjuration recipes.
package vazkii.botania.common.block.mana;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockConjurationCatalyst extends Block {
    public BlockConjurationCatalyst() {
        super(Material.field_151576_e);
        func_149663_c("conjurationCatalyst");
    }
}
