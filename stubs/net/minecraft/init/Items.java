// Stand-in for Minecraft's Items: the vanilla items the mod and the host name, registered as "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;

public class Items {
    public static final Item field_151034_e = reg("apple", new ItemFood(4), "apple");
    public static final Item field_151046_w = reg("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.EMERALD), "pickaxeDiamond");
    public static final Item field_151035_b = reg("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON), "pickaxeIron");
    public static final Item field_151044_h = reg("coal", new Item(), "coal");
    public static final Item field_151045_i = reg("diamond", new Item(), "diamond");
    public static final Item field_151055_y = reg("stick", new Item(), "stick");
    public static final Item field_151014_N = reg("wheat_seeds", new Item(), "seeds");
    public static final Item field_151025_P = reg("bread", new ItemFood(5), "bread");
    /**
     * Unlike real buckets, these plain items neither pick up nor place fluid.
     */
    public static final Item field_151133_ar = reg("bucket", new Item().func_77625_d(16), "bucket");
    public static final Item field_151131_as = reg("water_bucket", new Item().func_77625_d(1), "bucketWater");
    public static final Item field_151129_at = reg("lava_bucket", new Item().func_77625_d(1), "bucketLava");
    public static final Item field_151072_bj = reg("blaze_rod", new Item(), "blazeRod");
    /**
     * Unlike real records, these plain items cannot play in a jukebox.
     */
    public static final Item field_151096_cd = reg("record_13", new Item().func_77625_d(1), "record");
    public static final Item field_151084_co = reg("record_wait", new Item().func_77625_d(1), "record");

    private static Item reg(String name, Item item, String unlocalized) {
        item.func_77655_b(unlocalized).func_111206_d(name);
        Item.register(name, item);
        return item;
    }
}
