// Stand-in for FML's FMLPostInitializationEvent: the host's third life-cycle call (postInit).
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}
