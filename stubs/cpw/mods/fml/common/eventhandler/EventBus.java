// Stand-in for FML's EventBus: register(listener) finds its @SubscribeEvent methods; post(event) calls those whose parameter type fits.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike FML's EventBus, post here returns nothing, and this stub has no listener priorities or
 * event cancellation.
 */
public class EventBus {
    private record Listener(Object target, Method method, Class<?> type) {}

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Listener(target, m, m.getParameterTypes()[0]));
    }

    /** Calls every fitting listener in registration order. */
    public void post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event)) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException r) throw r;
                if (c instanceof Error err) throw err;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
