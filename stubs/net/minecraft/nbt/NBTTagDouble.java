// Stand-in for Minecraft's NBTTagDouble: a double tag.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private double data;
    public NBTTagDouble(double data) { this.data = data; }
    public byte func_74732_a() { return 6; }
    public NBTBase func_74737_b() { return new NBTTagDouble(data); }
    Number num() { return data; }
}
