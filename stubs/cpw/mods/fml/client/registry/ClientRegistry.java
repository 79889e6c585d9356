// Stand-in for FML's ClientRegistry: records which special renderer is bound to each tile class in the mod's registrations.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer) {
        Loader.instance().record("tile renderer", tileClass.getSimpleName() + " -> " + renderer.getClass().getSimpleName());
    }
}
