// Stand-in for FoxLib's SlotFiltered: a slot that takes only what the named filter of the static filters map accepts.
package dralalix.FoxLib.container.slots;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotFiltered extends Slot {
    /** Filters by name, filled by the mods. */
    public static final Map<String, Predicate<ItemStack>> filters = new HashMap<>();

    private final String filter;

    public SlotFiltered(String filter, IInventory inv, int index, int x, int y) {
        super(inv, index, x, y);
        this.filter = filter;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return filters.get(filter).test(stack);
    }
}
