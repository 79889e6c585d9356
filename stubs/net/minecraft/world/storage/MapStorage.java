// Stand-in for Minecraft's MapStorage: WorldSavedData by name; saved data is read back on first load.
package net.minecraft.world.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage {
    private final Map<String, WorldSavedData> loaded = new LinkedHashMap<>();
    private final NBTTagCompound saved = new NBTTagCompound();

    /** loadData: the live data, else the saved copy read into a new instance of cls, else null. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> cls, String id) {
        WorldSavedData d = loaded.get(id);
        if (d != null || !saved.func_150297_b(id, 10)) return d;
        try {
            d = cls.getConstructor(String.class).newInstance(id);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + cls, e);
        }
        d.func_76184_a(saved.func_74775_l(id).func_74775_l("data"));
        loaded.put(id, d);
        return d;
    }

    public void func_75745_a(String id, WorldSavedData data) { loaded.put(id, data); }

    /** Host: writes every live data into the saved copy ({id: {data: ...}}) and returns it. */
    public NBTTagCompound writeAll() {
        for (WorldSavedData d : loaded.values()) {
            NBTTagCompound data = new NBTTagCompound(), root = new NBTTagCompound();
            d.func_76187_b(data);
            root.func_74782_a("data", data);
            saved.func_74782_a(d.field_76190_i, root);
        }
        return (NBTTagCompound) saved.func_74737_b();
    }

    /** Host: takes a saved copy; data is built from it when first loaded. */
    public void readAll(NBTTagCompound tag) {
        for (String id : tag.func_150296_c()) saved.func_74782_a(id, tag.func_74781_a(id).func_74737_b());
    }
}
