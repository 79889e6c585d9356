// Stand-in for Minecraft's NBTBase: the common type of the in-memory NBT tags (id, deep copy, equality).
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();

    /** The payload, for equality and printing. */
    abstract Object value();

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase b && b.func_74732_a() == func_74732_a() && java.util.Objects.deepEquals(value(), b.value());
    }

    @Override
    public int hashCode() {
        Object v = value();
        return func_74732_a() ^ (v instanceof int[] a ? java.util.Arrays.hashCode(a) : java.util.Objects.hashCode(v));
    }

    @Override
    public String toString() {
        Object v = value();
        return v instanceof int[] a ? java.util.Arrays.toString(a) : String.valueOf(v);
    }

    // Stand-in for NBTBase.NBTPrimitive: the number tags.
    public abstract static class NBTPrimitive extends NBTBase {
        abstract Number num();
        Object value() { return num(); }
        public long func_150291_c() { return num().longValue(); }
        public int func_150287_d() { return num().intValue(); }
        public short func_150289_e() { return num().shortValue(); }
        public byte func_150290_f() { return num().byteValue(); }
        public double func_150286_g() { return num().doubleValue(); }
        public float func_150288_h() { return num().floatValue(); }
    }
}
