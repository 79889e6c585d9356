// Stand-in for NEI's PositionedStack: one stack or a cycle of alternatives (ItemStack, ItemStack[], a collection of them, Item, Block) at x, y of a recipe.
package codechicken.nei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PositionedStack {
    public int relx;
    public int rely;
    public ItemStack[] items;
    /** The stack drawn now. */
    public ItemStack item;

    public PositionedStack(Object object, int x, int y) {
        relx = x;
        rely = y;
        List<ItemStack> l = new ArrayList<>();
        if (object instanceof ItemStack s) l.add(s.func_77946_l());
        else if (object instanceof ItemStack[] a) for (ItemStack s : a) l.add(s.func_77946_l());
        else if (object instanceof Collection<?> c) for (Object o : c) l.add(((ItemStack) o).func_77946_l());
        else if (object instanceof Item i) l.add(new ItemStack(i));
        else if (object instanceof Block b) l.add(new ItemStack(b));
        else throw new ClassCastException("not an item stack: " + object);
        items = l.toArray(new ItemStack[0]);
        item = items.length > 0 ? items[0] : null;
    }

    public void setPermutationToRender(int index) {
        item = items[index % items.length];
    }

    /** Same item and damage as one of the alternatives. */
    public boolean contains(ItemStack stack) {
        for (ItemStack s : items) if (stack != null && s.func_77969_a(stack)) return true;
        return false;
    }
}
