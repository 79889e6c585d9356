// Stand-in for Forge's MinecraftForgeClient: records the custom renderer of each item in the mod's registrations.
package net.minecraftforge.client;

import cpw.mods.fml.common.Loader;
import net.minecraft.item.Item;

public class MinecraftForgeClient {
    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        Loader.instance().record("item renderer", Item.field_150901_e.func_148750_c(item) + " -> " + renderer.getClass().getSimpleName());
    }
}
