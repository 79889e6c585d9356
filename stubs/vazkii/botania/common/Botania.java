// Stand-in for Botania's @Mod class (modid "Botania"): registers the stand-in blocks, items, spreader tile and spark in preInit.
package vazkii.botania.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.block.tile.mana.TileSpreader;
import vazkii.botania.common.entity.EntitySpark;
import vazkii.botania.common.item.ModItems;

@Mod(modid = "Botania", name = "Botania", version = "stand-in")
public class Botania {
    @Mod.Instance
    public static Botania instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModBlocks.init();
        ModItems.init();
        GameRegistry.registerTileEntity(TileSpreader.class, "Botania:spreader");
        EntityRegistry.registerModEntity(EntitySpark.class, "spark", 0, this, 64, 10, false);
    }
}
