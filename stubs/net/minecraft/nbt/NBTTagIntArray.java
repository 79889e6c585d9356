// Stand-in for Minecraft's NBTTagIntArray: a int[] tag.
package net.minecraft.nbt;

public class NBTTagIntArray extends NBTBase {
    private final int[] data;
    public NBTTagIntArray(int[] data) { this.data = data; }
    public byte func_74732_a() { return 11; }
    public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }
    public int[] func_150302_c() { return data; }
    Object value() { return data; }
}
