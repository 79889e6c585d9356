// Stand-in for FoxLib's ProcessorMachine: crafts a machine's recipes from its internal into its output inventory; the recipe
// in progress (else the first possible one) advances each tick, and at the real speed up to getOperations() crafts happen.
package dralalix.FoxLib.processors;

import dralalix.FoxLib.api.processors.IMachine;
import dralalix.FoxLib.recipes.IMachineRecipe;
import dralalix.FoxLib.recipes.RecipeInput;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxLib.utils.helpers.ItemStackUtil;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ProcessorMachine<T extends IMachineRecipe> {
    protected final IMachine<T> machine;
    private final List<ItemStack> notConsumed = new ArrayList<>();
    private int progress;
    private T current;
    private boolean crafting;

    public ProcessorMachine(IMachine<T> machine) {
        this.machine = machine;
    }

    public void tick() {
        T recipe = findRecipe();
        if (recipe == null || current != null && recipe != current) progress = 0;
        current = recipe;
        if (recipe == null) return;
        if (++progress >= machine.getRealSpeed()) {
            craft(recipe, machine.getOperations(), true);
            progress = 0;
        }
    }

    private T findRecipe() {
        if (current != null && craft(current, 1, false) > 0) return current;
        for (T r : machine.getRecipes()) {
            if (craft(r, 1, false) > 0) return r;
        }
        return null;
    }

    /** How many crafts of the recipe (up to max) can happen now; made when commit is true. */
    protected int craft(T recipe, int max, boolean commit) {
        int limit = extraLimit(recipe, max);
        IInventory in = machine.getInternalInventory();
        IInventory out = machine.getOutputInventory();
        ItemStack[] inS = copy(in);
        ItemStack[] outS = copy(out);
        int done = 0;
        while (done < limit) {
            ItemStack[] in2 = copy(inS);
            if (!consume(recipe, in2)) break;
            ItemStack[] out2 = copy(outS);
            if (!insert(recipe.getOutput(), out2, out)) break;
            inS = in2;
            outS = out2;
            done++;
        }
        if (commit && done > 0) {
            crafting = true;
            try {
                apply(in, inS);
                apply(out, outS);
                takeExtra(recipe, done);
            } finally {
                crafting = false;
            }
        }
        return done;
    }

    /** How many of max crafts the subclass's extra needs (power, fluids) allow. */
    protected int extraLimit(T recipe, int max) {
        return max;
    }

    /** Takes the subclass's extra needs for done crafts. */
    protected void takeExtra(T recipe, int done) {
    }

    private boolean isKept(RecipeInput input) {
        for (ItemStack s : notConsumed) {
            if (ItemStackUtil.matchesStackAndOther(s, input)) return true;
        }
        return false;
    }

    /** Takes one craft's inputs from the stacks (kept inputs must be there but stay); false when some are missing. */
    private boolean consume(T recipe, ItemStack[] stacks) {
        for (RecipeInput input : recipe.getInputs()) {
            int need = input.getCount();
            boolean kept = isKept(input);
            for (int i = 0; i < stacks.length && need > 0; i++) {
                ItemStack s = stacks[i];
                if (s == null || !input.matches(s)) continue;
                int n = Math.min(need, s.field_77994_a);
                need -= n;
                if (!kept) s.field_77994_a -= n;
            }
            if (need > 0) return false;
        }
        return true;
    }

    /** Puts a copy of the output into the stacks, equal stacks first, then empty slots; false when it does not fit. */
    private static boolean insert(ItemStack output, ItemStack[] stacks, IInventory inv) {
        int left = output.field_77994_a;
        int limit = Math.min(output.func_77976_d(), inv.func_70297_j_());
        for (int i = 0; i < stacks.length && left > 0; i++) {
            ItemStack s = stacks[i];
            if (s != null && ItemStackUtil.stackEquals(s, output) && s.field_77994_a < limit) {
                int n = Math.min(left, limit - s.field_77994_a);
                s.field_77994_a += n;
                left -= n;
            }
        }
        for (int i = 0; i < stacks.length && left > 0; i++) {
            if (stacks[i] == null) {
                stacks[i] = output.func_77946_l();
                stacks[i].field_77994_a = Math.min(left, limit);
                left -= stacks[i].field_77994_a;
            }
        }
        return left <= 0;
    }

    private static ItemStack[] copy(IInventory inv) {
        ItemStack[] a = new ItemStack[inv.func_70302_i_()];
        for (int i = 0; i < a.length; i++) a[i] = inv.func_70301_a(i);
        return copy(a);
    }

    private static ItemStack[] copy(ItemStack[] stacks) {
        ItemStack[] a = new ItemStack[stacks.length];
        for (int i = 0; i < a.length; i++) a[i] = stacks[i] == null ? null : stacks[i].func_77946_l();
        return a;
    }

    /** Writes the changed slots back through setInventorySlotContents. */
    private static void apply(IInventory inv, ItemStack[] stacks) {
        for (int i = 0; i < stacks.length; i++) {
            ItemStack now = stacks[i] != null && stacks[i].field_77994_a > 0 ? stacks[i] : null;
            ItemStack was = inv.func_70301_a(i);
            boolean same = now == null ? was == null
                    : was != null && was.field_77994_a == now.field_77994_a && ItemStackUtil.stackEquals(was, now);
            if (!same) inv.func_70299_a(i, now);
        }
    }

    /** Restarts the progress when a change of the machine's inventories leaves no craft of the recipe in progress. */
    public void onChangeInventory(IInventory inv, int slot, InvOperation op, ItemStack removed, ItemStack added) {
        if (crafting || current == null) return;
        if (inv != machine.getInternalInventory() && inv != machine.getOutputInventory()) return;
        if (craft(current, 1, false) == 0) {
            current = null;
            progress = 0;
        }
    }

    public int getProgress() {
        return progress;
    }

    /** Stacks that recipes need but do not use up (e.g. runes). */
    public void setNotConsumedStacks(List<ItemStack> stacks) {
        notConsumed.clear();
        for (ItemStack s : stacks) {
            if (s.func_77973_b() != null) notConsumed.add(s.func_77946_l());
        }
    }

    public void writeToNbt(NBTTagCompound data) {
        data.func_74768_a("processorProgress", progress);
    }

    public void readFromNbt(NBTTagCompound data) {
        progress = data.func_74762_e("processorProgress");
    }

    public void writeToStream(ByteBuf data) {
        data.writeInt(progress);
    }

    public boolean readFromStream(ByteBuf data) {
        int old = progress;
        progress = data.readInt();
        return old != progress;
    }
}
