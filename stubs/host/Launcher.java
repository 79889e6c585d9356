// Stand-in for the game's start: boots the host in ./run, ticks 20 times, prints what each mod registered, exits 0.
package host;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Launcher {
    public static void main(String[] args) {
        Host host = Host.boot(Paths.get("run"));
        host.tick(20);
        List<ModContainer> mods = new ArrayList<>(Loader.instance().getModList());
        if (!Loader.instance().minecraft().registered.isEmpty()) mods.add(0, Loader.instance().minecraft());
        System.out.println("Loaded " + Loader.instance().getModList().size() + " mods; world ticked to "
                + host.world().func_82737_E());
        for (ModContainer mc : mods) {
            System.out.println(mc.getModId() + " (" + mc.getName() + " " + mc.getVersion() + ")");
            if (mc.registered.isEmpty()) System.out.println("    nothing registered");
            for (Map.Entry<String, List<String>> e : mc.registered.entrySet())
                System.out.println("    " + e.getKey() + " (" + e.getValue().size() + "): " + String.join(", ", e.getValue()));
        }
        System.exit(0);
    }
}
