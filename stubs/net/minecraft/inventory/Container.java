// Stand-in for Minecraft's Container: the slots of an open GUI, cursor clicks and shift-clicks on them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }
    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot: nothing moves unless a subclass says so. */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    /** slotClick: mode 0 picks up, puts down, merges or swaps with the cursor (button 0 all, 1 one/half); mode 1 shift-clicks. */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        // Shift-click calls transferStackInSlot once; the real container calls it again while the
        // slot keeps the item it returned.
        if (mode == 1) return func_82846_b(player, slotId);
        // Other modes act as mode 0, unlike the real hotbar, clone, drop, drag and double-click
        // modes, and slot -999 drops nothing.
        InventoryPlayer inv = player.field_71071_by;
        ItemStack cursor = inv.func_70445_o();
        Slot slot = func_75139_a(slotId);
        ItemStack here = slot.func_75211_c();
        ItemStack result = here == null ? null : here.func_77946_l();
        if (here == null) {
            if (cursor != null && slot.func_75214_a(cursor)) {
                int n = Math.min(button == 0 ? cursor.field_77994_a : 1, slot.func_75219_a());
                if (n > 0) slot.func_75215_d(cursor.func_77979_a(n));
                if (cursor.field_77994_a == 0) inv.func_70437_b(null);
            }
        } else {
            if (cursor == null) {
                // Unlike the real container, this makes no canTakeStack check and no
                // onPickupFromSlot call.
                ItemStack taken = slot.func_75209_a(button == 0 ? here.field_77994_a : (here.field_77994_a + 1) / 2);
                inv.func_70437_b(taken);
                if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a == 0) slot.func_75215_d(null);
            } else if (slot.func_75214_a(cursor)) {
                if (sameKind(here, cursor)) {
                    int room = Math.min(slot.func_75219_a(), cursor.func_77976_d()) - here.field_77994_a;
                    int n = Math.min(button == 0 ? cursor.field_77994_a : 1, room);
                    if (n > 0) {
                        cursor.func_77979_a(n);
                        here.field_77994_a += n;
                        if (cursor.field_77994_a == 0) inv.func_70437_b(null);
                    }
                } else if (cursor.field_77994_a <= slot.func_75219_a()) {
                    slot.func_75215_d(cursor);
                    inv.func_70437_b(here);
                }
            } else if (sameKind(here, cursor) && cursor.func_77976_d() > 1
                    && here.field_77994_a + cursor.field_77994_a <= cursor.func_77976_d()) {
                ItemStack taken = slot.func_75209_a(here.field_77994_a);
                cursor.field_77994_a += taken.field_77994_a;
                if (slot.func_75211_c() != null && slot.func_75211_c().field_77994_a == 0) slot.func_75215_d(null);
            }
        }
        slot.func_75218_e();
        return result;
    }
}
