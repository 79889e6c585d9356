// Stand-in for Forge's DimensionManager: the loaded world of each dimension id (the host sets them).
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.World;

public class DimensionManager {
    private static final Map<Integer, World> worlds = new TreeMap<>();

    public static World getWorld(int id) { return worlds.get(id); }

    /** Host-only: sets the world of a dimension. */
    public static void setWorld(int id, World world) { worlds.put(id, world); }

    public static Integer[] getIDs() { return worlds.keySet().toArray(new Integer[0]); }

    public static World[] getWorlds() { return worlds.values().toArray(new World[0]); }
}
