// Stand-in for Botania's alchemy catalyst block: marks a pool as doing alchemy recipes.
package vazkii.botania.common.block.mana;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockAlchemyCatalyst extends Block {
    public BlockAlchemyCatalyst() {
        super(Material.field_151576_e);
        func_149663_c("alchemyCatalyst");
    }
}
