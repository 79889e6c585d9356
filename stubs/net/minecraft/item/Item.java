// Stand-in for Minecraft's Item: the item registry (by "domain:name" and id) and the overridable item behaviour.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    static { Bootstrap.func_151354_b(); }
    protected int field_77777_bU = 64;
    protected boolean field_77787_bX;
    private String field_77774_bZ;
    protected String field_111218_cA;
    protected IIcon field_77791_bV;
    private final Map<String, Integer> toolClasses = new HashMap<>();

    /** Host/registry: registers under "domain:name"; an ItemBlock takes its block's id, others ids from 4096. */
    public static int register(String name, Item item) {
        // The real game gives vanilla items fixed ids from 256 (apple 260).
        int id = item instanceof ItemBlock ib ? Block.func_149682_b(ib.field_150939_a) : field_150901_e.nextFreeId(4096);
        field_150901_e.func_148756_a(id, name, item);
        return id;
    }

    public static int func_150891_b(Item item) { return item == null ? 0 : field_150901_e.func_148757_b(item); }
    public static Item func_150899_d(int id) { return (Item) field_150901_e.func_148754_a(id); }
    public static Item func_150898_a(Block block) { return func_150899_d(Block.func_149682_b(block)); }
    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public boolean func_77614_k() { return field_77787_bX; }
    public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
    public String func_77658_a() { return "item." + field_77774_bZ; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_111206_d(String texture) { field_111218_cA = texture; return this; }
    /**
     * The real fallback also puts the registry name and an underscore before the unlocalized name.
     */
    public String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + field_77774_bZ : field_111218_cA; }
    /**
     * Ignores the tab, which the real item keeps.
     */
    public Item func_77637_a(CreativeTabs tab) { return this; }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {}
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        return false;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        return false;
    }

    public IIcon func_77617_a(int damage) { return field_77791_bV; }
    public void func_94581_a(IIconRegister reg) { field_77791_bV = reg.func_94245_a(func_111208_A()); }
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> list) { list.add(new ItemStack(item, 1, 0)); }

    public void setHarvestLevel(String toolClass, int level) { toolClasses.put(toolClass, level); }

    public int getHarvestLevel(ItemStack stack, String toolClass) { return toolClasses.getOrDefault(toolClass, -1); }

    // Stand-in for Item.ToolMaterial: the harvest level of a tool tier.
    public enum ToolMaterial {
        /**
         * Only two tiers exist, each with a harvest level alone; the real enum adds wood, stone
         * and gold tiers and their durability, speed and damage.
         */
        IRON(2), EMERALD(3);
        private final int harvestLevel;
        ToolMaterial(int level) { harvestLevel = level; }
        public int func_77996_d() { return harvestLevel; }
    }
}
