// Stand-in for Minecraft's RegistryNamespaced: objects by "domain:name" and by numeric id, both ways.
package net.minecraft.util;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
    private final Map<String, Object> registryObjects = new LinkedHashMap<>();
    private final Map<Integer, Object> byId = new HashMap<>();
    private final Map<Object, Integer> ids = new IdentityHashMap<>();
    private final Map<Object, String> names = new IdentityHashMap<>();
    private static String ns(String name) { return name.indexOf(':') < 0 ? "minecraft:" + name : name; }

    /** addObject: registers under id and name ("stone" means "minecraft:stone"). */
    public void func_148756_a(int id, String name, Object obj) {
        name = ns(name);
        registryObjects.put(name, obj);
        byId.put(id, obj);
        ids.put(obj, id);
        names.put(obj, name);
    }

    public Object func_82594_a(String name) { return name == null ? null : registryObjects.get(ns(name)); }
    public String func_148750_c(Object obj) { return names.get(obj); }
    public int func_148757_b(Object obj) { return obj == null ? -1 : ids.getOrDefault(obj, -1); }
    public Object func_148754_a(int id) { return byId.get(id); }

    /** Host: the lowest free id at or above {@code from}. */
    public int nextFreeId(int from) {
        while (byId.containsKey(from)) from++;
        return from;
    }

    public Iterator<Object> iterator() { return registryObjects.values().iterator(); }
}
