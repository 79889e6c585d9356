// Stand-in for Forge's OreDictionary: the item stacks registered under each ore name; damage 32767 matches any damage.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final Map<String, ArrayList<ItemStack>> stacks = new HashMap<>();

    public static void registerOre(String name, Item item) { getOres(name).add(new ItemStack(item)); }

    /** The registered stacks of that ore name (the live list; empty if none). */
    public static ArrayList<ItemStack> getOres(String name) { return stacks.computeIfAbsent(name, k -> new ArrayList<>()); }
}
