// Stand-in for Minecraft's CreativeTabs: a labelled tab; lists the sub-items of every item and block put on it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> field_78032_a = new ArrayList<>();
    private final String field_78034_o;
    private ItemStack iconStack;

    public CreativeTabs(String label) {
        this.field_78034_o = label;
        field_78032_a.add(this);
    }

    public String func_78013_b() { return field_78034_o; }
    public String func_78024_c() { return "itemGroup." + func_78013_b(); }
    public abstract Item func_78016_d();

    public ItemStack func_151244_d() {
        if (iconStack == null) iconStack = new ItemStack(func_78016_d());
        return iconStack;
    }

    /** displayAllReleventItems: the sub-items of every registered item whose tab (or block's tab) is this one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void func_78018_a(List list) {
        for (Object o : Item.field_150901_e) {
            Item item = (Item) o;
            CreativeTabs tab = item instanceof ItemBlock ib ? ib.field_150939_a.func_149708_J() : item.func_77640_w();
            if (tab == this) item.func_150895_a(item, this, list);
        }
    }
}
