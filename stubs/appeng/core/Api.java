// Stand-in for AE2's Api: the registries entry point; here only the interface terminal's class list.
package appeng.core;

import appeng.api.util.IInterfaceViewable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Api {
    public static final Api INSTANCE = new Api();
    private final Registries registries = new Registries();

    public Registries registries() {
        return registries;
    }

    public static final class Registries {
        private final InterfaceTerminalRegistry interfaceTerminal = new InterfaceTerminalRegistry();

        public InterfaceTerminalRegistry interfaceTerminal() {
            return interfaceTerminal;
        }
    }

    public static final class InterfaceTerminalRegistry {
        private final Set<Class<? extends IInterfaceViewable>> classes = new LinkedHashSet<>();

        public void register(Class<? extends IInterfaceViewable> clazz) {
            classes.add(clazz);
        }

        public Set<Class<? extends IInterfaceViewable>> getSupportedClasses() {
            return classes;
        }
    }
}
