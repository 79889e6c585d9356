// Stand-in for Minecraft's NBTBase: the common type of the in-memory NBT tags (id, deep copy, equality).
package net.minecraft.nbt;

import java.util.Objects;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();

    /** The payload, for equality. */
    abstract Object value();

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase b && b.func_74732_a() == func_74732_a() && Objects.equals(value(), b.value());
    }

    @Override
    public int hashCode() { return func_74732_a() ^ Objects.hashCode(value()); }

    // Stand-in for NBTBase.NBTPrimitive: the number tags.
    public abstract static class NBTPrimitive extends NBTBase {
        abstract Number num();
        Object value() { return num(); }
    }
}
