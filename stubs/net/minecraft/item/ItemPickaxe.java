// Stand-in for Minecraft's ItemPickaxe: a single tool with the "pickaxe" harvest level of its material.
package net.minecraft.item;

public class ItemPickaxe extends Item {
    protected final Item.ToolMaterial field_77862_b;

    public ItemPickaxe(Item.ToolMaterial material) {
        this.field_77862_b = material;
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
        setHarvestLevel("pickaxe", material.func_77996_d());
    }
}
