// Stand-in for Minecraft's ItemPickaxe: a single tool with the "pickaxe" harvest level of its material.
package net.minecraft.item;

public class ItemPickaxe extends Item {
    public ItemPickaxe(Item.ToolMaterial material) {
        func_77625_d(1);
        setHarvestLevel("pickaxe", material.func_77996_d());
    }
}
