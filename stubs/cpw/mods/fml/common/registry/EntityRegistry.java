// Stand-in for FML's EntityRegistry: records each mod entity (class, name, id, owning mod) and finds it by class.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityRegistry {
    public record EntityRegistration(Class<? extends Entity> entityClass, String entityName, int modEntityId,
                                     String modId, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        public String getEntityName() { return entityName; }

        public int getModEntityId() { return modEntityId; }

        public Class<? extends Entity> getEntityClass() { return entityClass; }
    }

    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<? extends Entity>, EntityRegistration> byClass = new LinkedHashMap<>();

    public static EntityRegistry instance() { return INSTANCE; }

    public static void registerModEntity(Class<? extends Entity> cls, String name, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ModContainer mc = Loader.instance().getContainer(mod);
        if (mc == null) mc = Loader.instance().activeModContainer();
        String modId = mc == null ? "minecraft" : mc.getModId();
        if (INSTANCE.byClass.containsKey(cls)) throw new IllegalArgumentException("Entity registered twice: " + cls.getName());
        INSTANCE.byClass.put(cls, new EntityRegistration(cls, name, id, modId, trackingRange, updateFrequency, sendsVelocityUpdates));
        if (mc != null) mc.record("entity", modId + "." + name);
        else Loader.instance().record("entity", modId + "." + name);
    }

    /** The registration of that class (or, with keepLooking, of its nearest registered superclass). */
    public EntityRegistration lookupModSpawn(Class<? extends Entity> cls, boolean keepLooking) {
        for (Class<?> c = cls; c != null; c = keepLooking ? c.getSuperclass() : null) {
            EntityRegistration r = byClass.get(c);
            if (r != null) return r;
        }
        return null;
    }
}
