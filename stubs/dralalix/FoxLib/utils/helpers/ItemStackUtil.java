// Stand-in for FoxLib's ItemStackUtil: stack equality and matching a stack against a stack, an ore name or a recipe input.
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

    /**
     * Whether stack is what other asks for: an ItemStack (same item; its damage or the wildcard; its tag if it
     * has one), an ore name, a StackOreDict or a RecipeInput. Sizes are not compared.
     */
    public static boolean matchesStackAndOther(ItemStack stack, Object other) {
        if (stack == null || stack.func_77973_b() == null || other == null) return false;
        if (other instanceof ItemStack o) {
            if (o.func_77973_b() != stack.func_77973_b()) return false;
            if (o.func_77960_j() != OreDictionary.WILDCARD_VALUE && o.func_77960_j() != stack.func_77960_j()) return false;
            return !o.func_77942_o() || ItemStack.func_77970_a(o, stack);
        }
        if (other instanceof String ore) return matchesOre(stack, ore);
        if (other instanceof StackOreDict ore) return matchesOre(stack, ore.getOre());
        if (other instanceof RecipeInput in) return in.matches(stack);
        return false;
    }

    public static boolean matchesOre(ItemStack stack, String ore) {
        for (ItemStack o : OreDictionary.getOres(ore)) {
            if (o.func_77973_b() == stack.func_77973_b()
                    && (o.func_77960_j() == OreDictionary.WILDCARD_VALUE || o.func_77960_j() == stack.func_77960_j())) {
                return true;
            }
        }
        return false;
    }
}
