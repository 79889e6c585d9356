// Stand-in for FML's ClientRegistry: records which special renderer is bound to each tile class.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.Loader;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers = new LinkedHashMap<>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer) {
        renderers.put(tileClass, renderer);
        Loader.instance().record("tile renderer", tileClass.getSimpleName() + " -> " + renderer.getClass().getSimpleName());
    }
}
