// Stand-in for Minecraft's Block (with Forge's additions): the block registry and the overridable block behaviour.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
    static { Bootstrap.func_151354_b(); }
    protected final Material field_149764_J;
    private String field_149770_b;
    protected String field_149768_d;
    protected IIcon field_149761_L;
    private String harvestTool;
    private int harvestLevel = -1;

    protected Block(Material material) { this.field_149764_J = material; }

    /** Host/registry: registers under "domain:name" with the next free id; returns it. */
    public static int register(String name, Block block) {
        int id = field_149771_c.nextFreeId(0);
        field_149771_c.func_148756_a(id, name, block);
        return id;
    }

    public static int func_149682_b(Block block) { return field_149771_c.func_148757_b(block); }

    public static Block func_149684_b(String name) { return (Block) field_149771_c.func_82594_a(name); }

    public static Block func_149634_a(Item item) {
        return item instanceof net.minecraft.item.ItemBlock ib ? ib.field_150939_a : Blocks.field_150350_a;
    }

    public Block func_149663_c(String name) { field_149770_b = name; return this; }
    public String func_149739_a() { return "tile." + field_149770_b; }
    public Block func_149658_d(String texture) { field_149768_d = texture; return this; }
    public String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + field_149770_b : field_149768_d; }
    /**
     * Ignores the tab, unlike Minecraft, which stores it as the block's creative tab.
     */
    public Block func_149647_a(CreativeTabs tab) { return this; }
    /**
     * Ignores the hardness, unlike Minecraft, which stores it.
     */
    public Block func_149711_c(float hardness) { return this; }
    public Material func_149688_o() { return field_149764_J; }
    /** The render type, which picks the renderer that draws the block; 0 is a plain cube. */
    public int func_149645_b() { return 0; }
    public boolean isReplaceable(World world, int x, int y, int z) { return field_149764_J.func_76222_j(); }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
        return false;
    }

    /** breakBlock: called when the block is replaced; removes its tile. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta)) world.func_147475_p(x, y, z);
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {}
    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int func_149692_a(int meta) { return 0; }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<>();
        int n = func_149679_a(fortune, world.field_73012_v);
        for (int i = 0; i < n; i++) {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return drops;
    }

    /**
     * Spawns the item at the exact centre with no checks, while Minecraft skips client worlds and
     * the doTileDrops rule and scatters the item.
     */
    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
        world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
    }

    /** harvestBlock: silk touch on the held item gives the block itself, else the drops with its fortune. */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        // Unlike Minecraft, adds no mining stat and no hunger exhaustion.
        ItemStack held = player.func_70694_bm();
        Item item = Item.func_150898_a(this);
        if (canSilkHarvest(world, player, x, y, z, meta) && EnchantmentHelper.func_77506_a(33, held) > 0 && item != null)
            func_149642_a(world, x, y, z, new ItemStack(item, 1, item.func_77614_k() ? meta : 0));
        else for (ItemStack s : getDrops(world, x, y, z, meta, EnchantmentHelper.func_77506_a(35, held))) func_149642_a(world, x, y, z, s);
    }

    public boolean canSilkHarvest(World world, EntityPlayer player, int x, int y, int z, int meta) {
        // Forge also requires renderAsNormalBlock, while this stub checks only for a tile entity.
        return !hasTileEntity(meta);
    }

    public void setHarvestLevel(String tool, int level) {
        harvestTool = tool;
        harvestLevel = level;
    }

    /** Forge's canHarvestBlock: no tool needed, or the held item's level in the block's tool class is high enough. */
    public boolean canHarvestBlock(EntityPlayer player, int meta) {
        if (field_149764_J.func_76229_l()) return true;
        ItemStack held = player.func_70694_bm();
        if (held == null) return false;
        // With no tool set, Forge asks the held item whether it can harvest the block, while this
        // stub wants any pickaxe level.
        if (harvestTool == null) return held.func_77973_b().getHarvestLevel(held, "pickaxe") >= 0;
        return held.func_77973_b().getHarvestLevel(held, harvestTool) >= harvestLevel;
    }

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, int meta) {
        return this instanceof ITileEntityProvider p ? p.func_149915_a(world, meta) : null;
    }

    public void func_149651_a(IIconRegister reg) { field_149761_L = reg.func_94245_a(func_149641_N()); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
}
