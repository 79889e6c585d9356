// Stand-in for the FoxLib mod: its @Mod class; binds a static model renderer for each @StaticRender in preInit, registers FoxLib's GUI handler in init.
package dralalix.FoxLib;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import dralalix.FoxLib.client.render.StaticModelRender;
import dralalix.FoxLib.client.render.StaticRender;
import dralalix.FoxLib.registries.GuiRegistry;

import java.util.Map;

import net.minecraft.tileentity.TileEntity;

@Mod(modid = FoxLib.MODID, name = "FoxLib", version = "1.0")
public class FoxLib {
    public static final String MODID = "foxlib";

    @Mod.Instance
    public static FoxLib instance;

    /** Reads each @StaticRender from FML's annotation data and binds its tile to a renderer of its model and texture. */
    @Mod.EventHandler
    @SuppressWarnings("unchecked")
    public void preInit(FMLPreInitializationEvent event) {
        for (ASMDataTable.ASMData data : event.getAsmData().getAll(StaticRender.class.getName())) {
            Map<String, Object> info = data.getAnnotationInfo();
            ClientRegistry.bindTileEntitySpecialRenderer((Class<? extends TileEntity>) info.get("tile"),
                    new StaticModelRender((String) info.get("modID"), (String) info.get("model"), (String) info.get("texture")));
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, GuiRegistry.INSTANCE);
    }
}
