// Stand-in for FoxLib's RecipeInput: one recipe ingredient, a stack or an ore name, with a count.
package dralalix.FoxLib.recipes;

import dralalix.FoxLib.utils.helpers.ItemStackUtil;
import dralalix.FoxLib.utils.helpers.StackOreDict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeInput {
    private final ItemStack stack;
    private final String ore;
    private int count;

    /** An ItemStack, an ore name (String), a StackOreDict, an Item or a Block. */
    public RecipeInput(Object input) {
        if (input instanceof ItemStack s) {
            stack = s.func_77946_l();
            ore = null;
            count = Math.max(1, s.field_77994_a);
        } else if (input instanceof String s) {
            stack = null;
            ore = s;
            count = 1;
        } else if (input instanceof StackOreDict s) {
            stack = null;
            ore = s.getOre();
            count = s.getCount();
        } else if (input instanceof Item i) {
            stack = new ItemStack(i);
            ore = null;
            count = 1;
        } else if (input instanceof Block b) {
            stack = new ItemStack(b);
            ore = null;
            count = 1;
        } else if (input instanceof RecipeInput r) {
            stack = r.stack == null ? null : r.stack.func_77946_l();
            ore = r.ore;
            count = r.count;
        } else {
            throw new IllegalArgumentException("Not a recipe input: " + input);
        }
    }

    public RecipeInput(String ore) {
        this((Object) ore);
    }

    public RecipeInput(ItemStack stack) {
        this((Object) stack);
    }

    /** Botania's input list as RecipeInputs, equal entries merged into one with their counts added; mutable. */
    public static List<RecipeInput> getRecipeInputs(List<Object> inputs) {
        List<RecipeInput> out = new ArrayList<>();
        for (Object o : inputs) {
            RecipeInput in = new RecipeInput(o);
            RecipeInput same = null;
            for (RecipeInput r : out) {
                if (r.sameKind(in)) {
                    same = r;
                    break;
                }
            }
            if (same != null) same.count += in.count;
            else out.add(in);
        }
        return out;
    }

    private boolean sameKind(RecipeInput o) {
        if (ore != null) return ore.equals(o.ore);
        return o.stack != null && ItemStackUtil.stackEquals(stack, o.stack);
    }

    /** Whether the stack is this ingredient (sizes are not compared). */
    public boolean matches(ItemStack s) {
        if (s == null) return false;
        return ore != null ? ItemStackUtil.matchesOre(s, ore) : ItemStackUtil.matchesStackAndOther(s, stack);
    }

    public boolean isStack() {
        return stack != null;
    }

    /** A copy of the stack, sized to the count. */
    public ItemStack getAsStack() {
        if (stack == null) return null;
        ItemStack s = stack.func_77946_l();
        s.field_77994_a = count;
        return s;
    }

    public boolean isOre() {
        return ore != null;
    }

    public StackOreDict getAsOre() {
        return ore == null ? null : new StackOreDict(ore, count);
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return count + "x" + (ore != null ? ore : stack);
    }
}
