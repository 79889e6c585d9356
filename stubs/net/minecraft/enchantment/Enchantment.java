// Stand-in for Minecraft's Enchantment: only the ids of silk touch and fortune, which block harvesting reads.
package net.minecraft.enchantment;

public class Enchantment {
    public static final Enchantment field_77348_q = new Enchantment(33);
    public static final Enchantment field_77346_s = new Enchantment(35);
    public final int field_77352_x;

    protected Enchantment(int id) { this.field_77352_x = id; }
}
