// Stand-in for FoxLib's FoxBaseTile: a tile entity that runs its @TileEvent methods (found up the class chain) on tick and NBT save/load.
package dralalix.FoxLib.tile;

import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class FoxBaseTile extends TileEntity {
    private static final Map<Class<?>, Map<TileEventType, List<Method>>> HANDLERS = new ConcurrentHashMap<>();

    /** The moment a handler runs at, or null; a tile run by other annotations overrides it. */
    protected TileEventType eventOf(Method m) {
        TileEvent e = m.getAnnotation(TileEvent.class);
        return e == null ? null : e.value();
    }

    /** Handlers from FoxBaseTile down to the tile's class; a method is listed once, where its signature first appears (invoking reaches the override). */
    private Map<TileEventType, List<Method>> handlers() {
        return HANDLERS.computeIfAbsent(getClass(), c -> {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> k = c; k != TileEntity.class; k = k.getSuperclass()) chain.add(0, k);
            Map<String, Method> seen = new LinkedHashMap<>();
            for (Class<?> k : chain) {
                Method[] ms = k.getDeclaredMethods();
                Arrays.sort(ms, Comparator.comparing(Method::getName).thenComparing(m -> Arrays.toString(m.getParameterTypes())));
                for (Method m : ms) {
                    if (m.isBridge() || eventOf(m) == null) continue;
                    m.setAccessible(true);
                    seen.putIfAbsent(m.getName() + Arrays.toString(m.getParameterTypes()), m);
                }
            }
            Map<TileEventType, List<Method>> byType = new EnumMap<>(TileEventType.class);
            for (Method m : seen.values()) byType.computeIfAbsent(eventOf(m), t -> new ArrayList<>()).add(m);
            return byType;
        });
    }

    private void fireEvent(TileEventType type, Object... args) {
        for (Method m : handlers().getOrDefault(type, List.of())) {
            try {
                m.invoke(this, args);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        fireEvent(TileEventType.TICK);
    }

    @Override
    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);
        fireEvent(TileEventType.SERVER_NBT_WRITE, data);
    }

    @Override
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        fireEvent(TileEventType.SERVER_NBT_READ, data);
    }

    /** Marks the tile changed and sends its description: the client copy (the same tile here) reads back what the CLIENT_NBT_WRITE handlers wrote. */
    public void markForUpdate() {
        if (field_145850_b == null) return;
        func_70296_d();
        ByteBuf description = Unpooled.buffer();
        fireEvent(TileEventType.CLIENT_NBT_WRITE, description);
        fireEvent(TileEventType.CLIENT_NBT_READ, description);
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }
}
