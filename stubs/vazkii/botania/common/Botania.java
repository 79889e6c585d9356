// Stand-in for Botania's @Mod class (modid "Botania"): registers the stand-in blocks and items in preInit.
package vazkii.botania.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

@Mod(modid = "Botania", name = "Botania", version = "stand-in")
public class Botania {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModBlocks.init();
        ModItems.init();
    }
}
