// Stand-in for FML's NetworkRegistry: keeps each mod's GUI handler, keyed by the mod instance.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.Loader;
import java.util.IdentityHashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> handlers = new IdentityHashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        handlers.put(mod, handler);
        Loader.instance().getContainer(mod).record("gui handler", handler.getClass().getName());
    }

    /** The handler registered for that mod instance, or null. */
    public IGuiHandler getGuiHandler(Object mod) { return handlers.get(mod); }
}
