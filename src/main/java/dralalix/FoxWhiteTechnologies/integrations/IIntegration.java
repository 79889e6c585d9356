/*
 * Defines the contract an optional mod integration implements: one hook for each FML loading
 * phase, plus a helper that reports whether the effective side is client.
 */
package dralalix.FoxWhiteTechnologies.integrations;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public interface IIntegration {
    void preInit(FMLPreInitializationEvent event);
    void init(FMLInitializationEvent event);
    void postInit(FMLPostInitializationEvent event);

    /**
     * Checks the side that is effective when called, not the physical side, so it can differ on an
     * integrated server thread.
     */
    default boolean isClient() {
        return FMLCommonHandler.instance().getEffectiveSide().isClient();
    }
}
