// Stand-in for FoxLib's ItemStackUtil: stack equality and matching a stack against a stack or a recipe input.
package dralalix.FoxLib.utils.helpers;

import dralalix.FoxLib.recipes.RecipeInput;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public final class ItemStackUtil {
    private ItemStackUtil() {
    }

    /** Same item, damage and tag (sizes are not compared); two nulls are equal. */
    public static boolean stackEquals(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j()
                && ItemStack.func_77970_a(a, b);
    }

    /** Whether stack is what other (an ItemStack or a RecipeInput) asks for: same item, its damage or the wildcard, its tag if it has one. */
    public static boolean matchesStackAndOther(ItemStack stack, Object other) {
        if (other instanceof RecipeInput in) return in.matches(stack);
        ItemStack o = (ItemStack) other;
        return o.func_77973_b() == stack.func_77973_b()
                && (o.func_77960_j() == OreDictionary.WILDCARD_VALUE || o.func_77960_j() == stack.func_77960_j())
                && (!o.func_77942_o() || ItemStack.func_77970_a(o, stack));
    }
}
