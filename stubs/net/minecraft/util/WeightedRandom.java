// Stand-in for Minecraft's WeightedRandom: picks an item with chance proportional to its weight.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Item func_76271_a(Random rand, Collection items) {
        int total = 0;
        for (Item i : (Collection<Item>) items) total += i.field_76292_a;
        int j = rand.nextInt(total);
        for (Item i : (Collection<Item>) items) {
            j -= i.field_76292_a;
            if (j < 0) return i;
        }
        return null;
    }

    public static class Item {
        public int field_76292_a;
        public Item(int weight) { this.field_76292_a = weight; }
    }
}
