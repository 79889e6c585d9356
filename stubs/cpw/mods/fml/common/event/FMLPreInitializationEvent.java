// Stand-in for FML's FMLPreInitializationEvent: preInit gets its suggested config file and the annotation data.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.discovery.ASMDataTable;
import java.io.File;

public class FMLPreInitializationEvent {
    private final File suggested;
    private final ASMDataTable asmData;

    public FMLPreInitializationEvent(File configDir, String modId, ASMDataTable asmData) {
        this.suggested = new File(configDir, modId + ".cfg");
        this.asmData = asmData;
    }

    public File getSuggestedConfigurationFile() { return suggested; }

    public ASMDataTable getAsmData() { return asmData; }
}
