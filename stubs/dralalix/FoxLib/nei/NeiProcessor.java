// Stand-in for FoxLib's NeiProcessor: base of a @NeiConfiguration class — builds recipe handlers and adds catalysts to NEI.
package dralalix.FoxLib.nei;

import codechicken.nei.api.API;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public abstract class NeiProcessor {
    private final Configuration configuration = new Configuration();

    /** A builder of a handler with this id; register() adds it to NEI only when enabled. */
    public <R> UniversalRecipeHandler.Builder<R> newRecipeHandler(String id, boolean enabled) {
        return new UniversalRecipeHandler.Builder<>(id, enabled);
    }

    public Configuration configuration() {
        return configuration;
    }

    public class Configuration {
        /** Tab looks of a handler (display item "modid:name", size, recipes per page); the stand-in NEI draws no tabs. */
        public Configuration addHandlerInfo(String handlerId, String itemName, int width, int height, int perPage) {
            return this;
        }

        public Configuration addCatalyst(UniversalRecipeHandler<?> handler, Block block, boolean enabled) {
            return addCatalyst(handler.getHandlerId(), block, enabled);
        }

        /** The block's item becomes a catalyst of the handler, if enabled. */
        public Configuration addCatalyst(String handlerId, Block block, boolean enabled) {
            if (enabled) API.addRecipeCatalyst(new ItemStack(block), handlerId);
            return this;
        }
    }
}
