// Stand-in for FoxLib's FoxBaseContainer: a container for a tile with the player's inventory bound, and shift-click between the tile's slots and the player's.
package dralalix.FoxLib.container;

import dralalix.FoxLib.utils.helpers.ItemStackUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class FoxBaseContainer extends Container {
    private final EntityPlayer player;
    private final TileEntity tile;
    /** Slot numbers of the player's main inventory (27) and hotbar (9); -1 until bound. */
    private int playerStart = -1, hotbarStart = -1, playerEnd = -1;

    public FoxBaseContainer(EntityPlayer player, TileEntity tile) {
        this.player = player;
        this.tile = tile;
    }

    public TileEntity getTileEntity() {
        return tile;
    }

    public EntityPlayer getPlayer() {
        return player;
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

    private boolean isPlayerSlot(int index) {
        return index >= playerStart && index < playerEnd;
    }

    private List<Slot> slots(int from, int to, boolean player) {
        List<Slot> out = new ArrayList<>();
        for (int i = 0; i < field_75151_b.size(); i++) {
            if (isPlayerSlot(i) == player && (!player || i >= from && i < to)) out.add((Slot) field_75151_b.get(i));
        }
        return out;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tile == null || !tile.func_145837_r();
    }

    /** Shift-click: a player stack goes to the tile's slots that take it (else between main inventory and hotbar); a tile stack goes to the player. */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        if (index < 0 || index >= field_75151_b.size()) return null;
        Slot slot = (Slot) field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d() || !slot.func_82869_a(player)) return null;
        ItemStack before = slot.func_75211_c().func_77946_l();
        ItemStack moving = before.func_77946_l();
        if (isPlayerSlot(index)) {
            merge(moving, slots(0, 0, false));
            if (moving.field_77994_a == before.field_77994_a) {
                if (index >= hotbarStart) merge(moving, slots(playerStart, hotbarStart, true));
                else merge(moving, slots(hotbarStart, playerEnd, true));
            }
        } else {
            merge(moving, slots(playerStart, playerEnd, true));
        }
        int moved = before.field_77994_a - moving.field_77994_a;
        if (moved <= 0) return null;
        slot.func_75209_a(moved);
        slot.func_75218_e();
        return before;
    }

    /** Moves the stack into the slots that take it, topping up equal stacks first; the stack shrinks by what moved. */
    private static void merge(ItemStack stack, List<Slot> targets) {
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (Slot s : targets) {
                if (stack.field_77994_a <= 0) return;
                if (!s.func_75214_a(stack)) continue;
                ItemStack cur = s.func_75211_c();
                int limit = Math.min(s.func_75219_a(), stack.func_77976_d());
                if (pass == 0 && cur != null && ItemStackUtil.stackEquals(cur, stack) && cur.field_77994_a < limit) {
                    int n = Math.min(limit - cur.field_77994_a, stack.field_77994_a);
                    ItemStack put = cur.func_77946_l();
                    put.field_77994_a += n;
                    s.func_75215_d(put);
                    stack.field_77994_a -= n;
                } else if (pass == 1 && cur == null && limit > 0) {
                    int n = Math.min(limit, stack.field_77994_a);
                    ItemStack put = stack.func_77946_l();
                    put.field_77994_a = n;
                    s.func_75215_d(put);
                    stack.field_77994_a -= n;
                }
            }
        }
    }
}
