// Stand-in for NEI's PositionedStack: one stack or a cycle of alternatives (an ItemStack or a list of them) at x, y of a recipe.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class PositionedStack {
    public int relx;
    public int rely;
    public ItemStack[] items;
    /** The stack drawn now (null when there are no alternatives). */
    public ItemStack item;

    public PositionedStack(Object object, int x, int y) {
        relx = x;
        rely = y;
        List<ItemStack> l = new ArrayList<>();
        if (object instanceof ItemStack s) l.add(s.func_77946_l());
        else for (Object o : (List<?>) object) l.add(((ItemStack) o).func_77946_l());
        items = l.toArray(new ItemStack[0]);
        item = items.length > 0 ? items[0] : null;
    }

    /** Same item and damage as one of the alternatives. */
    public boolean contains(ItemStack stack) {
        for (ItemStack s : items) if (s.func_77969_a(stack)) return true;
        return false;
    }
}
