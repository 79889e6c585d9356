// Stand-in for FoxLib's InventoryUtils: whether a whole stack fits into an inventory, and putting it there.
package dralalix.FoxLib.utils.helpers;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public final class InventoryUtils {
    private InventoryUtils() {
    }

    /** True when the whole stack fits: topping up equal stacks, then empty slots. */
    public static boolean canInsert(IInventory inv, ItemStack stack) {
        int limit = limit(inv, stack), room = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack cur = inv.func_70301_a(i);
            if (cur == null) room += limit;
            else if (ItemStackUtil.stackEquals(cur, stack)) room += Math.max(0, limit - cur.field_77994_a);
        }
        return room >= stack.field_77994_a;
    }

    /** Puts copies of the stack into the inventory, equal stacks first, then empty slots, as far as it fits. */
    public static void insert(IInventory inv, ItemStack stack) {
        int left = stack.field_77994_a, limit = limit(inv, stack);
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < inv.func_70302_i_() && left > 0; i++) {
                ItemStack cur = inv.func_70301_a(i);
                if (pass == 0 ? cur == null || !ItemStackUtil.stackEquals(cur, stack) : cur != null) continue;
                int have = cur == null ? 0 : cur.field_77994_a, n = Math.min(left, limit - have);
                if (n <= 0) continue;
                ItemStack put = stack.func_77946_l();
                put.field_77994_a = have + n;
                inv.func_70299_a(i, put);
                left -= n;
            }
        }
    }

    private static int limit(IInventory inv, ItemStack stack) {
        return Math.min(inv.func_70297_j_(), stack.func_77976_d());
    }
}
