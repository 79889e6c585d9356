// Stand-in for FoxLib's FoxBaseTile: a tile entity that runs its @TileEvent methods (found up the class chain) on tick, NBT save/load and description bytes.
package dralalix.FoxLib.tile;

import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.InvocationTargetException;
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

    /** The moment a handler runs at, or null for other methods; a tile run by other annotations overrides it. */
    protected TileEventType eventOf(Method m) {
        TileEvent e = m.getAnnotation(TileEvent.class);
        return e == null ? null : e.value();
    }

    /**
     * The handlers of each type, walking from FoxBaseTile down to the tile's class. A method is listed once,
     * at the level where its signature first appears; invoking it reaches the most derived override.
     */
    private Map<TileEventType, List<Method>> handlers() {
        return HANDLERS.computeIfAbsent(getClass(), c -> {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> k = c; k != null && k != TileEntity.class && k != Object.class; k = k.getSuperclass()) chain.add(0, k);
            Map<String, Method> seen = new LinkedHashMap<>();
            for (Class<?> k : chain) {
                Method[] ms = k.getDeclaredMethods();
                Arrays.sort(ms, Comparator.comparing(Method::getName).thenComparing(m -> Arrays.toString(m.getParameterTypes())));
                for (Method m : ms) {
                    if (m.isBridge() || m.isSynthetic()) continue;
                    String key = m.getName() + Arrays.toString(m.getParameterTypes());
                    if (eventOf(m) != null && !seen.containsKey(key)) {
                        m.setAccessible(true);
                        seen.put(key, m);
                    }
                }
            }
            Map<TileEventType, List<Method>> byType = new EnumMap<>(TileEventType.class);
            for (TileEventType t : TileEventType.values()) byType.put(t, new ArrayList<>());
            for (Method m : seen.values()) {
                TileEventType t = eventOf(m);
                int want = t == TileEventType.TICK ? 0 : 1;
                if (m.getParameterCount() != want) {
                    throw new IllegalStateException("@TileEvent(" + t + ") " + m + " must take " + want + " argument(s)");
                }
                byType.get(t).add(m);
            }
            return byType;
        });
    }

    /** Runs every handler of the type with the given arguments; answers whether any returned true. */
    protected boolean fireEvent(TileEventType type, Object... args) {
        boolean any = false;
        for (Method m : handlers().get(type)) {
            try {
                Object r = m.invoke(this, args);
                if (r instanceof Boolean b && b) any = true;
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException re) throw re;
                if (c instanceof Error er) throw er;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return any;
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

    /** The description bytes the CLIENT_NBT_WRITE handlers write. */
    public ByteBuf writeDescription() {
        ByteBuf data = Unpooled.buffer();
        fireEvent(TileEventType.CLIENT_NBT_WRITE, data);
        return data;
    }

    /** Reads description bytes through the CLIENT_NBT_READ handlers; true when the copy changed. */
    public boolean readDescription(ByteBuf data) {
        boolean changed = fireEvent(TileEventType.CLIENT_NBT_READ, data);
        if (changed && field_145850_b != null) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        return changed;
    }

    /** Number of descriptions sent by markForUpdate. */
    public int descriptionsSent;
    /** The last description sent by markForUpdate. */
    public ByteBuf lastDescription;

    /** Marks the tile changed and sends its description (its block is marked for update). */
    public void markForUpdate() {
        if (field_145850_b == null) return;
        func_70296_d();
        lastDescription = writeDescription();
        descriptionsSent++;
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }
}
