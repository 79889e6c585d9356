// Stand-in for Forge's MinecraftForgeClient: records the custom renderer of each item.
package net.minecraftforge.client;

import cpw.mods.fml.common.Loader;
import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient {
    public static final Map<Item, IItemRenderer> itemRenderers = new IdentityHashMap<>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        itemRenderers.put(item, renderer);
        Loader.instance().record("item renderer", Item.field_150901_e.func_148750_c(item) + " -> " + renderer.getClass().getSimpleName());
    }

    /** The item's renderer if it handles that render type, else null. */
    public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type) {
        IItemRenderer r = item == null ? null : itemRenderers.get(item.func_77973_b());
        return r != null && r.handleRenderType(item, type) ? r : null;
    }
}
