// Stand-in for Minecraft's ItemStack: item, count, damage and NBT tag; copy, split, compare, save and load.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    private Item field_151002_e;
    public NBTTagCompound field_77990_d;
    private int field_77991_e;
    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = Math.max(damage, 0);
    }

    private ItemStack() {}

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack s = new ItemStack();
        s.func_77963_c(tag);
        return s.field_151002_e == null ? null : s;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d.func_74737_b());
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag) {
        field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
        field_77994_a = tag.func_74771_c("Count");
        field_77991_e = Math.max(tag.func_74765_d("Damage"), 0);
        field_77990_d = tag.func_150297_b("tag", 10) ? (NBTTagCompound) tag.func_74775_l("tag").func_74737_b() : null;
    }

    public Item func_77973_b() { return field_151002_e; }
    public int func_77960_j() { return field_77991_e; }
    public void func_77964_b(int damage) { field_77991_e = Math.max(damage, 0); }
    public int func_77976_d() { return field_151002_e.func_77639_j(); }
    public NBTTagCompound func_77978_p() { return field_77990_d; }
    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }
    public boolean func_77942_o() { return field_77990_d != null; }

    public ItemStack func_77946_l() {
        ItemStack s = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return s;
    }

    public ItemStack func_77979_a(int n) {
        ItemStack s = func_77946_l();
        s.field_77994_a = n;
        field_77994_a -= n;
        return s;
    }

    public boolean func_77969_a(ItemStack o) {
        return o != null && field_151002_e == o.field_151002_e && field_77991_e == o.field_77991_e;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        if (a.field_77990_d == null) return b.field_77990_d == null;
        return a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public String func_77977_a() { return field_151002_e.func_77667_c(this); }

    /**
     * Ignores a custom name under display.Name in the tag, which the real stack shows instead.
     */
    public String func_82833_r() { return field_151002_e.func_77653_i(this); }

    /** addEnchantment: appends {id, lvl} to the tag's "ench" list. */
    public void func_77966_a(net.minecraft.enchantment.Enchantment e, int level) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("ench", 9)) field_77990_d.func_74782_a("ench", new net.minecraft.nbt.NBTTagList());
        NBTTagCompound c = new NBTTagCompound();
        c.func_74777_a("id", (short) e.field_77352_x);
        // The real stack narrows the level to a byte first, so 200 becomes -56 there; here it
        // stays 200.
        c.func_74777_a("lvl", (short) level);
        field_77990_d.func_150295_c("ench", 10).func_74742_a(c);
    }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
        // The real stack also counts a use statistic for the player when this succeeds.
        return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hx, hy, hz);
    }

    /** getTooltip: the display name, then the item's addInformation lines. */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        // The real tooltip also colours the name by rarity and adds lore, enchantment and
        // attribute lines and, in advanced mode, the numeric id and durability.
        List<String> list = new ArrayList<>();
        list.add(func_82833_r());
        field_151002_e.func_77624_a(this, player, list, advanced);
        return list;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e;
    }
}
