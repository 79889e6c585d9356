// Stand-in for Minecraft's CreativeTabs: a labelled tab with an icon item (there is no creative menu here).
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public CreativeTabs(String label) {}

    public abstract Item func_78016_d();
}
