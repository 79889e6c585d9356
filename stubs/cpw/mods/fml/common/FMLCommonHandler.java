// Stand-in for FML's FMLCommonHandler: FML's event bus and the side the current code runs on (the host switches it).
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    private Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public EventBus bus() { return bus; }

    /** SERVER while the world ticks or a packet to the server is handled, CLIENT otherwise. */
    public Side getEffectiveSide() { return effectiveSide; }

    /** Host-only: sets the side code now runs on; returns the previous one to restore. */
    public Side setEffectiveSide(Side side) {
        Side old = effectiveSide;
        effectiveSide = side;
        return old;
    }
}
