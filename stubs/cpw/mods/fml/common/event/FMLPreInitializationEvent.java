// Stand-in for FML's FMLPreInitializationEvent: preInit gets the config folder, its suggested config file and the annotation data.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.discovery.ASMDataTable;
import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File configDir;
    private final File suggested;
    private final ASMDataTable asmData;

    public FMLPreInitializationEvent(File configDir, String modId, ASMDataTable asmData) {
        this.configDir = configDir;
        this.suggested = new File(configDir, modId + ".cfg");
        this.asmData = asmData;
    }

    public File getModConfigurationDirectory() { return configDir; }

    public File getSuggestedConfigurationFile() { return suggested; }

    public ASMDataTable getAsmData() { return asmData; }
}
