// Stand-in for FoxLib's RecipeInput: one recipe ingredient, a stack or an ore name, with a count.
package dralalix.FoxLib.recipes;

import dralalix.FoxLib.utils.helpers.ItemStackUtil;
import dralalix.FoxLib.utils.helpers.StackOreDict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeInput {
    private final ItemStack stack;
    private final String ore;
    private int count;

    /** An ItemStack, an ore name (String), a StackOreDict or an Item. */
    public RecipeInput(Object input) {
        if (input instanceof ItemStack s) {
            stack = s.func_77946_l();
            ore = null;
            count = s.field_77994_a;
        } else if (input instanceof String s) {
            stack = null;
            ore = s;
            count = 1;
        } else if (input instanceof StackOreDict s) {
            stack = null;
            ore = s.getOre();
            count = s.getCount();
        } else {
            stack = new ItemStack((Item) input);
            ore = null;
            count = 1;
        }
    }

    /** Botania's input list as RecipeInputs, equal entries merged into one with their counts added; mutable. */
    public static List<RecipeInput> getRecipeInputs(List<Object> inputs) {
        List<RecipeInput> out = new ArrayList<>();
        next:
        for (Object o : inputs) {
            RecipeInput in = new RecipeInput(o);
            for (RecipeInput r : out) {
                if (r.ore != null ? r.ore.equals(in.ore) : in.stack != null && ItemStackUtil.stackEquals(r.stack, in.stack)) {
                    r.count += in.count;
                    continue next;
                }
            }
            out.add(in);
        }
        return out;
    }

    /** Whether the stack is this ingredient (sizes are not compared). */
    public boolean matches(ItemStack s) {
        if (ore == null) return ItemStackUtil.matchesStackAndOther(s, stack);
        for (ItemStack o : OreDictionary.getOres(ore)) {
            if (ItemStackUtil.matchesStackAndOther(s, o)) return true;
        }
        return false;
    }

    public boolean isStack() {
        return stack != null;
    }

    /** A copy of the stack, sized to the count. */
    public ItemStack getAsStack() {
        ItemStack s = stack.func_77946_l();
        s.field_77994_a = count;
        return s;
    }

    public boolean isOre() {
        return ore != null;
    }

    public StackOreDict getAsOre() {
        return new StackOreDict(ore, count);
    }

    public int getCount() {
        return count;
    }
}
