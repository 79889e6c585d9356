// Stand-in for FoxLib's NEI plugin: when NEI loads, runs each @NeiConfiguration class whose needMods are loaded,
// calling its @NeiConfigurationMethod methods whose needMods are loaded.
package dralalix.FoxLib.nei;

import codechicken.nei.NEIModContainer;
import codechicken.nei.api.IConfigureNEI;
import codechicken.nei.api.NEIPlugin;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.discovery.ASMDataTable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

@NEIPlugin
public class NeiConfigurationLoader implements IConfigureNEI {
    private static boolean loaded(String[] mods) {
        return Arrays.stream(mods).allMatch(Loader::isModLoaded);
    }

    @Override
    public void loadConfig() throws ReflectiveOperationException {
        for (ASMDataTable.ASMData d : NEIModContainer.getAsmData().getAll(NeiConfiguration.class.getName())) {
            Class<?> cls = Class.forName(d.getClassName());
            if (!loaded(cls.getAnnotation(NeiConfiguration.class).needMods())) continue;
            Object instance = cls.getDeclaredConstructor().newInstance();
            Method[] ms = cls.getMethods();
            Arrays.sort(ms, Comparator.comparing(Method::getName));
            for (Method m : ms) {
                NeiConfigurationMethod mark = m.getAnnotation(NeiConfigurationMethod.class);
                if (mark != null && loaded(mark.needMods())) m.invoke(instance);
            }
        }
    }
}
