// Stand-in for FML's EntityRegistry: records each mod entity (class, name, id, owning mod), finds it by class, and saves it as "modid.name".
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
    public record EntityRegistration(Class<? extends Entity> entityClass, String entityName, int modEntityId, String modId) {}

    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<? extends Entity>, EntityRegistration> byClass = new HashMap<>();

    public static EntityRegistry instance() { return INSTANCE; }

    public static void registerModEntity(Class<? extends Entity> cls, String name, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ModContainer mc = Loader.instance().getContainer(mod);
        INSTANCE.byClass.put(cls, new EntityRegistration(cls, name, id, mc.getModId()));
        EntityList.addMapping(cls, mc.getModId() + "." + name);
        mc.record("entity", mc.getModId() + "." + name);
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
