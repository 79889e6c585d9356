// Stand-in for FML's ClientRegistry: binds a special renderer to each tile class and records it in the mod's registrations.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.Loader;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    /** The renderer bound to each tile class, as the game's renderer dispatcher keeps them. */
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers = new LinkedHashMap<>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer) {
        renderers.put(tileClass, renderer);
        Loader.instance().record("tile renderer", tileClass.getSimpleName() + " -> " + renderer.getClass().getSimpleName());
    }
}
