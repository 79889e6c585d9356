// Stand-in for Minecraft's TileEntity: block-bound data with a position and world; registered names for save and load.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> nameToClassMap = new HashMap<>();
    private static final Map<Class<?>, String> classToNameMap = new HashMap<>();
    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;
    protected boolean field_145846_f;

    public static void func_145826_a(Class<?> cls, String name) {
        // A name that is already mapped is overwritten here; the game throws for a duplicate id.
        nameToClassMap.put(name, cls);
        classToNameMap.put(cls, name);
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String id = classToNameMap.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public static TileEntity func_145827_c(NBTTagCompound tag) {
        // An unknown id throws here, and a failing constructor rethrows; the game logs both and
        // returns null.
        Class<?> cls = nameToClassMap.get(tag.func_74779_i("id"));
        try {
            TileEntity te = (TileEntity) cls.getDeclaredConstructor().newInstance();
            te.func_145839_a(tag);
            return te;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load tile " + cls, e);
        }
    }

    public void func_145845_h() {}
    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }

    /** markDirty: the world is saved whole, so nothing to record. */
    public void func_70296_d() {}

    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
}
