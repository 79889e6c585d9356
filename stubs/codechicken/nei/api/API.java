// Stand-in for NEI's API: the recipe/usage handlers, handler infos and catalysts that plugins register; readable by the host.
package codechicken.nei.api;

import codechicken.nei.recipe.HandlerInfo;
import codechicken.nei.recipe.TemplateRecipeHandler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;

public final class API {
    public static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<>();
    public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<>();
    public static final Map<String, HandlerInfo> handlerInfos = new LinkedHashMap<>();
    /** handler id -> catalyst stacks, in the order added. */
    public static final Map<String, List<ItemStack>> catalysts = new LinkedHashMap<>();
    /** Names of the plugins NEI ran. */
    public static final List<String> plugins = new ArrayList<>();

    private API() {
    }

    public static void registerRecipeHandler(TemplateRecipeHandler handler) {
        recipeHandlers.add(handler);
    }

    public static void registerUsageHandler(TemplateRecipeHandler handler) {
        usageHandlers.add(handler);
    }

    public static void addHandlerInfo(HandlerInfo info) {
        handlerInfos.put(info.handlerId, info);
    }

    public static void addRecipeCatalyst(ItemStack stack, String handlerId) {
        List<ItemStack> l = catalysts.computeIfAbsent(handlerId, k -> new ArrayList<>());
        for (ItemStack s : l) if (ItemStack.func_77989_b(s, stack)) return;
        l.add(stack.func_77946_l());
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
