// Stand-in for Minecraft's Enchantment: only the ids of silk touch and fortune, which block harvesting reads.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77348_q = new Enchantment(33, "untouching");
    public static final Enchantment field_77346_s = new Enchantment(35, "lootBonusDigger");
    public final int field_77352_x;
    protected String field_77350_z;

    protected Enchantment(int id, String name) {
        this.field_77352_x = id;
        this.field_77350_z = name;
    }
}
