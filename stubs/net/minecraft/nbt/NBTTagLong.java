// Stand-in for Minecraft's NBTTagLong: a long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    private long data;
    public NBTTagLong(long data) { this.data = data; }
    public byte func_74732_a() { return 4; }
    public NBTBase func_74737_b() { return new NBTTagLong(data); }
    Number num() { return data; }
}
