// Stand-in for FML's ModContainer: one loaded mod (id, name, version, instance) and what it registered.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModContainer {
    private final String modId, name, version;
    private final Object mod;
    /** kind ("block", "item", "tile", "gui", "entity", "packet", ...) -> names, in order. */
    public final Map<String, List<String>> registered = new LinkedHashMap<>();

    public ModContainer(String modId, String name, String version, Object mod) {
        this.modId = modId;
        this.name = name;
        this.version = version;
        this.mod = mod;
    }

    public String getModId() { return modId; }

    public String getName() { return name; }

    public String getVersion() { return version; }

    public Object getMod() { return mod; }

    public void record(String kind, String entry) {
        registered.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }
}
