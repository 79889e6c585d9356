// Stand-in for FoxLib's NeiProcessor: base of a @NeiConfiguration class — builds recipe handlers and adds handler infos and catalysts to NEI.
package dralalix.FoxLib.nei;

import codechicken.nei.api.API;
import codechicken.nei.recipe.HandlerInfo;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public abstract class NeiProcessor {
    NeiConfiguration config;
    private final Configuration configuration = new Configuration();

    protected String modId() {
        NeiConfiguration c = config != null ? config : getClass().getAnnotation(NeiConfiguration.class);
        return c == null ? "" : c.modID();
    }

    protected String modName() {
        NeiConfiguration c = config != null ? config : getClass().getAnnotation(NeiConfiguration.class);
        return c == null ? "" : c.modName();
    }

    /** A builder of a handler with this id; register() adds it to NEI only when enabled. */
    public <R> UniversalRecipeHandler.Builder<R> newRecipeHandler(String id, boolean enabled) {
        return new UniversalRecipeHandler.Builder<>(id, enabled, modId());
    }

    public Configuration configuration() {
        return configuration;
    }

    public class Configuration {
        /** Tab info of a handler: display item "modid:name", width, height, recipes per page. */
        public Configuration addHandlerInfo(String handlerId, String itemName, int width, int height, int perPage) {
            API.addHandlerInfo(new HandlerInfo(handlerId, modName(), modId(), itemName, width, height, perPage));
            return this;
        }

        public Configuration addCatalyst(UniversalRecipeHandler<?> handler, Block block, boolean enabled) {
            return addCatalyst(handler.getHandlerId(), block, enabled);
        }

        /** The block's item becomes a catalyst of the handler, if enabled. */
        public Configuration addCatalyst(String handlerId, Block block, boolean enabled) {
            if (enabled && block != null) API.addRecipeCatalyst(new ItemStack(block), handlerId);
            return this;
        }
    }
}
