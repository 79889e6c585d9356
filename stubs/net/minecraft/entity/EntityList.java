// Stand-in for Minecraft's EntityList: entity classes by the name they are saved under; makes a saved entity again from its tag.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList {
    private static final Map<String, Class<? extends Entity>> nameToClassMap = new HashMap<>();
    private static final Map<Class<? extends Entity>, String> classToNameMap = new HashMap<>();

    /** The entity class is saved under that name (FML's registration does this for mod entities). */
    public static void addMapping(Class<? extends Entity> cls, String name) {
        nameToClassMap.put(name, cls);
        classToNameMap.put(cls, name);
    }

    /** getEntityString: the name the entity is saved under, or null when it is not saved. */
    public static String func_75621_b(Entity entity) {
        return classToNameMap.get(entity.getClass());
    }

    /** createEntityFromNBT: a new entity of the saved name, read from the tag; null for a name nobody registered. */
    public static Entity func_75615_a(NBTTagCompound tag, World world) {
        Class<? extends Entity> cls = nameToClassMap.get(tag.func_74779_i("id"));
        if (cls == null) return null;
        try {
            Entity entity = cls.getConstructor(World.class).newInstance(world);
            entity.func_70020_e(tag);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load entity " + cls, e);
        }
    }
}
