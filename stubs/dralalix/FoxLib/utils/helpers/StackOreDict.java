// Stand-in for FoxLib's StackOreDict: an ore dictionary name with a count.
package dralalix.FoxLib.utils.helpers;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class StackOreDict {
    private final String ore;
    private final int count;

    public StackOreDict(String ore, int count) {
        this.ore = ore;
        this.count = count;
    }

    public String getOre() {
        return ore;
    }

    public int getCount() {
        return count;
    }

    /** The ore dictionary's stacks for the name. */
    public List<ItemStack> getStacks() {
        return OreDictionary.getOres(ore);
    }

    @Override
    public String toString() {
        return count + "x" + ore;
    }
}
