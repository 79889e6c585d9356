// Stand-in for AE2's mod class (modid appliedenergistics2): registers the encoded pattern item.
package appeng.core;

import appeng.items.misc.ItemEncodedPattern;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

@Mod(modid = "appliedenergistics2", name = "Applied Energistics 2", version = "rv3")
public class AppEng {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GameRegistry.registerItem(ItemEncodedPattern.INSTANCE, "item.ItemEncodedPattern");
    }
}
