// Stand-in for the FoxLib mod: its @Mod class; registers FoxLib's GUI handler in init.
package dralalix.FoxLib;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import dralalix.FoxLib.registries.GuiRegistry;

@Mod(modid = FoxLib.MODID, name = "FoxLib", version = "1.0")
public class FoxLib {
    public static final String MODID = "foxlib";

    @Mod.Instance
    public static FoxLib instance;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, GuiRegistry.INSTANCE);
    }
}
