// Stand-in for FoxLib's InventoryUtils: whether a whole stack fits into an inventory, and putting it there.
package dralalix.FoxLib.utils.helpers;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public final class InventoryUtils {
    private InventoryUtils() {
    }

    /** True when the whole stack fits: topping up equal stacks first, then empty slots. */
    public static boolean canInsert(IInventory inv, ItemStack stack) {
        return stack == null || room(inv, stack) >= stack.field_77994_a;
    }

    /** Puts copies of the stack into the inventory, equal stacks first; returns what did not fit, or null. */
    public static ItemStack insert(IInventory inv, ItemStack stack) {
        if (stack == null) return null;
        int left = stack.field_77994_a;
        int limit = limit(inv, stack);
        for (int pass = 0; pass < 2 && left > 0; pass++) {
            for (int i = 0; i < inv.func_70302_i_() && left > 0; i++) {
                ItemStack cur = inv.func_70301_a(i);
                if (!inv.func_94041_b(i, stack)) continue;
                if (pass == 0 && cur != null && ItemStackUtil.stackEquals(cur, stack) && cur.field_77994_a < limit) {
                    int n = Math.min(left, limit - cur.field_77994_a);
                    ItemStack put = cur.func_77946_l();
                    put.field_77994_a += n;
                    inv.func_70299_a(i, put);
                    left -= n;
                } else if (pass == 1 && cur == null) {
                    int n = Math.min(left, limit);
                    ItemStack put = stack.func_77946_l();
                    put.field_77994_a = n;
                    inv.func_70299_a(i, put);
                    left -= n;
                }
            }
        }
        if (left <= 0) return null;
        ItemStack rest = stack.func_77946_l();
        rest.field_77994_a = left;
        return rest;
    }

    private static int limit(IInventory inv, ItemStack stack) {
        return Math.min(inv.func_70297_j_(), stack.func_77976_d());
    }

    private static int room(IInventory inv, ItemStack stack) {
        int limit = limit(inv, stack);
        int room = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (!inv.func_94041_b(i, stack)) continue;
            ItemStack cur = inv.func_70301_a(i);
            if (cur == null) room += limit;
            else if (ItemStackUtil.stackEquals(cur, stack)) room += Math.max(0, limit - cur.field_77994_a);
        }
        return room;
    }
}
