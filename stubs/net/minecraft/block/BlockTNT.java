// Stand-in for Minecraft's BlockTNT: the TNT block (plain here).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTNT extends Block {
    public BlockTNT() { super(Material.field_151590_u); }
}
