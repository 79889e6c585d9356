// Stand-in for NEI's mod class (modid NotEnoughItems): after every mod's init it runs the @NEIPlugin IConfigureNEI plugins.
package codechicken.nei;

import codechicken.nei.api.IConfigureNEI;
import codechicken.nei.api.NEIPlugin;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "NotEnoughItems", name = "Not Enough Items", version = "2.0", dependencies = "after:*")
public class NEIModContainer {
    private static ASMDataTable asmData;

    /** The annotation data of the scanned classes (plugins look up their own markers in it). */
    public static ASMDataTable getAsmData() {
        return asmData;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        asmData = event.getAsmData();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) throws ReflectiveOperationException {
        for (ASMDataTable.ASMData d : asmData.getAll(NEIPlugin.class.getName())) {
            ((IConfigureNEI) Class.forName(d.getClassName()).getDeclaredConstructor().newInstance()).loadConfig();
        }
    }
}
