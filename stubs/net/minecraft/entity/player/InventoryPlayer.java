// Stand-in for Minecraft's InventoryPlayer: 36 main slots (0-8 the hotbar), the held slot and the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g;
    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public ItemStack func_70445_o() { return field_70457_g; }
    public void func_70437_b(ItemStack stack) { field_70457_g = stack; }

    /**
     * Reports 36 slots; the real inventory adds 4 armour slots and reports 40.
     */
    public int func_70302_i_() { return 36; }
    public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack s = field_70462_a[slot];
        if (s == null || s.field_77994_a > count) return s == null ? null : s.func_77979_a(count);
        field_70462_a[slot] = null;
        return s;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = field_70462_a[slot];
        field_70462_a[slot] = null;
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }
    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    /**
     * Only checks that the owner is alive; the real one also wants the given player within 8
     * blocks.
     */
    public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
