// Stand-in for FML's FMLInitializationEvent: the host's second life-cycle call (init).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
