// Stand-in for Minecraft's WeightedRandom: picks an item with chance proportional to its weight.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {
    public static int func_76272_a(Collection<? extends Item> items) {
        int total = 0;
        for (Item i : items) total += i.field_76292_a;
        return total;
    }

    public static Item func_76273_a(Random rand, Collection<? extends Item> items, int total) {
        if (total <= 0) throw new IllegalArgumentException();
        int j = rand.nextInt(total);
        for (Item i : items) {
            j -= i.field_76292_a;
            if (j < 0) return i;
        }
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Item func_76271_a(Random rand, Collection items) {
        return func_76273_a(rand, items, func_76272_a(items));
    }

    public static class Item {
        public int field_76292_a;
        public Item(int weight) { this.field_76292_a = weight; }
    }
}
