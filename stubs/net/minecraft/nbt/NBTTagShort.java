// Stand-in for Minecraft's NBTTagShort: a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private short data;
    public NBTTagShort(short data) { this.data = data; }
    public byte func_74732_a() { return 2; }
    public NBTBase func_74737_b() { return new NBTTagShort(data); }
    Number num() { return data; }
}
