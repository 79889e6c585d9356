// Stand-in for FoxLib's FoxLibApi: the entry to FoxLib's registries (for now the GUI registry).
package dralalix.FoxLib.api;

import dralalix.FoxLib.registries.GuiRegistry;

public final class FoxLibApi {
    public static final FoxLibApi instance = new FoxLibApi();

    private final Registries registries = new Registries();

    private FoxLibApi() {
    }

    public Registries registries() {
        return registries;
    }

    public static final class Registries {
        private Registries() {
        }

        /** register(blockClass, tileClass, containerClass), chained. */
        public GuiRegistry registerGui() {
            return GuiRegistry.INSTANCE;
        }
    }
}
