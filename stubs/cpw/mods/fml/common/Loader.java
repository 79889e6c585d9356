// Stand-in for FML's Loader: the loaded mods (set by the host), the mod whose life-cycle call runs, and what each registered.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    /** Registrations made while no mod is active (vanilla, the host). */
    private final ModContainer minecraft = new ModContainer("minecraft", "Minecraft", "1.7.10", null);
    private final List<ModContainer> mods = new ArrayList<>();
    private ModContainer active;

    public static Loader instance() { return INSTANCE; }

    public static boolean isModLoaded(String modId) {
        for (ModContainer m : INSTANCE.mods) if (m.getModId().equals(modId)) return true;
        return false;
    }

    public List<ModContainer> getModList() { return Collections.unmodifiableList(mods); }

    public ModContainer activeModContainer() { return active; }

    /** The mod owning an object that is a mod instance, or null. */
    public ModContainer getContainer(Object modInstance) {
        for (ModContainer m : mods) if (m.getMod() == modInstance) return m;
        return null;
    }

    /** Records a registration under the active mod (or "minecraft"). */
    public void record(String kind, String entry) {
        (active != null ? active : minecraft).record(kind, entry);
    }

    public ModContainer minecraft() { return minecraft; }

    // Host-only.
    public void addMod(ModContainer mod) { mods.add(mod); }

    public void setActive(ModContainer mod) { active = mod; }
}
