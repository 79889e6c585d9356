// Stand-in for FML's FMLStateEvent: base of the life-cycle events the host passes to @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public abstract class FMLStateEvent {
    public Side getSide() { return FMLCommonHandler.instance().getSide(); }
}
