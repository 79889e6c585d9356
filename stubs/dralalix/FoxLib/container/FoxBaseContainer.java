// Stand-in for FoxLib's FoxBaseContainer: a container for a tile, with the player's inventory bound and shift-click between the tile's slots and the player's.
package dralalix.FoxLib.container;

import dralalix.FoxLib.utils.helpers.ItemStackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class FoxBaseContainer extends Container {
    private final EntityPlayer player;
    private final TileEntity tile;
    /** Slot numbers of the player's inventory: main from playerStart, hotbar from hotbarStart, up to playerEnd. */
    private int playerStart = -1, hotbarStart = -1, playerEnd = -1;

    public FoxBaseContainer(EntityPlayer player, TileEntity tile) {
        this.player = player;
        this.tile = tile;
    }

    public TileEntity getTileEntity() {
        return tile;
    }

    /** Three rows of nine from (x, y), 18 px apart, and the hotbar 58 px below the first row. */
    protected void bindPlayerInventory(int x, int y) {
        playerStart = field_75151_b.size();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                func_75146_a(new Slot(player.field_71071_by, col + row * 9 + 9, x + col * 18, y + row * 18));
            }
        }
        hotbarStart = field_75151_b.size();
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(player.field_71071_by, col, x + col * 18, y + 58));
        }
        playerEnd = field_75151_b.size();
    }

    /** Shift-click: a player's stack goes to the tile's slots that take it, else between main inventory and hotbar; a tile's stack goes to the player. */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        if (!slot.func_75216_d()) return null;
        ItemStack before = slot.func_75211_c().func_77946_l();
        ItemStack moving = before.func_77946_l();
        boolean fromPlayer = index >= playerStart && index < playerEnd;
        if (!fromPlayer) {
            merge(moving, playerStart, playerEnd);
        } else {
            merge(moving, 0, playerStart);
            merge(moving, playerEnd, field_75151_b.size());
            if (moving.field_77994_a == before.field_77994_a) {
                if (index >= hotbarStart) merge(moving, playerStart, hotbarStart);
                else merge(moving, hotbarStart, playerEnd);
            }
        }
        int moved = before.field_77994_a - moving.field_77994_a;
        if (moved <= 0) return null;
        slot.func_75209_a(moved);
        return before;
    }

    /** Moves the stack into slots from..to that take it, topping up equal stacks before filling empty ones. */
    private void merge(ItemStack stack, int from, int to) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = from; i < to && stack.field_77994_a > 0; i++) {
                Slot s = field_75151_b.get(i);
                ItemStack cur = s.func_75211_c();
                if (!s.func_75214_a(stack) || (pass == 0) != (cur != null)) continue;
                if (cur != null && !ItemStackUtil.stackEquals(cur, stack)) continue;
                int room = Math.min(s.func_75219_a(), stack.func_77976_d()) - (cur == null ? 0 : cur.field_77994_a);
                int n = Math.min(room, stack.field_77994_a);
                if (n <= 0) continue;
                ItemStack put = stack.func_77946_l();
                put.field_77994_a = n + (cur == null ? 0 : cur.field_77994_a);
                s.func_75215_d(put);
                stack.field_77994_a -= n;
            }
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return !tile.func_145837_r();
    }
}
