// Stand-in for FoxLib's NEI plugin: when NEI loads, runs each @NeiConfiguration class whose needMods are loaded,
// calling its @NeiConfigurationMethod methods whose needMods are loaded.
package dralalix.FoxLib.nei;

import codechicken.nei.NEIModContainer;
import codechicken.nei.api.IConfigureNEI;
import codechicken.nei.api.NEIPlugin;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.discovery.ASMDataTable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

@NEIPlugin
public class NeiConfigurationLoader implements IConfigureNEI {
    private static boolean loaded(String[] mods) {
        return Arrays.stream(mods).allMatch(Loader::isModLoaded);
    }

    @Override
    public void loadConfig() {
        ASMDataTable table = NEIModContainer.getAsmData();
        if (table == null) return;
        for (ASMDataTable.ASMData d : table.getAll(NeiConfiguration.class.getName())) {
            try {
                run(Class.forName(d.getClassName()));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("NEI configuration " + d.getClassName(), e instanceof InvocationTargetException i ? i.getCause() : e);
            }
        }
    }

    /** Runs one configuration class (no-op unless its needMods are loaded). */
    public static void run(Class<?> cls) throws ReflectiveOperationException {
        NeiConfiguration conf = cls.getAnnotation(NeiConfiguration.class);
        if (conf == null || !loaded(conf.needMods())) return;
        Object instance = cls.getDeclaredConstructor().newInstance();
        if (instance instanceof NeiProcessor p) p.config = conf;
        Method[] ms = cls.getMethods();
        Arrays.sort(ms, Comparator.comparing(Method::getName));
        for (Method m : ms) {
            NeiConfigurationMethod mark = m.getAnnotation(NeiConfigurationMethod.class);
            if (mark != null && m.getParameterCount() == 0 && loaded(mark.needMods())) m.invoke(instance);
        }
    }

    @Override
    public String getName() {
        return "NEI configurations";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
