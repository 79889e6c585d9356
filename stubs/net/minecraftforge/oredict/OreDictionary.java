// Stand-in for Forge's OreDictionary: ore names <-> item stacks; damage 32767 matches any damage.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final List<String> names = new ArrayList<>();
    private static final List<ArrayList<ItemStack>> stacks = new ArrayList<>();

    public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item)); }

    public static void registerOre(String name, Block block) { registerOre(name, new ItemStack(block)); }

    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore == null || ore.func_77973_b() == null) return;
        ItemStack s = ore.func_77946_l();
        s.field_77994_a = 1;
        stacks.get(getOreID(name)).add(s);
    }

    /** The id of an ore name, made on first use. */
    public static int getOreID(String name) {
        int id = names.indexOf(name);
        if (id < 0) {
            names.add(name);
            stacks.add(new ArrayList<>());
            id = names.size() - 1;
        }
        return id;
    }

    public static String getOreName(int id) { return id >= 0 && id < names.size() ? names.get(id) : "Unknown"; }

    public static String[] getOreNames() { return names.toArray(new String[0]); }

    /** The registered stacks of that ore name (the live list; empty if none). */
    public static ArrayList<ItemStack> getOres(String name) { return stacks.get(getOreID(name)); }

    /** Ids of every ore name the stack is registered under. */
    public static int[] getOreIDs(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) return new int[0];
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++)
            for (ItemStack s : stacks.get(i))
                if (itemMatches(s, stack, false)) {
                    ids.add(i);
                    break;
                }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    /** Same item and damage (a wildcard target matches any damage unless strict). */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input == null || target == null) return input == target;
        return target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }
}
