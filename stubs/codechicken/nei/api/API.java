// Stand-in for NEI's API: the recipe handlers and catalysts that plugins register; readable by the host.
package codechicken.nei.api;

import codechicken.nei.recipe.TemplateRecipeHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;

public final class API {
    private static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<>();
    /** handler id -> catalyst stacks, in the order added. */
    public static final Map<String, List<ItemStack>> catalysts = new LinkedHashMap<>();

    private API() {
    }

    public static void registerRecipeHandler(TemplateRecipeHandler handler) {
        recipeHandlers.add(handler);
    }

    public static void addRecipeCatalyst(ItemStack stack, String handlerId) {
        catalysts.computeIfAbsent(handlerId, k -> new ArrayList<>()).add(stack);
    }

    public static List<ItemStack> getRecipeCatalysts(String handlerId) {
        return catalysts.getOrDefault(handlerId, List.of());
    }

    /** The registered recipe handler with this id, or null. */
    public static TemplateRecipeHandler getRecipeHandler(String handlerId) {
        for (TemplateRecipeHandler h : recipeHandlers) if (h.getHandlerId().equals(handlerId)) return h;
        return null;
    }
}
