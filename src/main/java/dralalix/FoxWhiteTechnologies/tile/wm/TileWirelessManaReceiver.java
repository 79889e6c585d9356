package dralalix.FoxWhiteTechnologies.tile.wm;

import dralalix.FoxWhiteTechnologies.api.wm.Actionable;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaReceiver;

import vazkii.botania.api.mana.IManaPool;

public class TileWirelessManaReceiver extends TileWirelessManaNode implements IWirelessManaReceiver, IManaPool {

    @Override
    public String getGuiName() {
        return "guiWirelessReceiver";
    }

    @Override
    public int receiveMana(int receive, Actionable actionable) {
        // Accepts at most the free space. For example, with 999,900 stored and 500 offered, 100 is
        // taken. SIMULATE stores nothing.
        int can = Math.min(receive, getAvailableSpaceForMana());
        if (can <= 0) return 0;
        if (actionable == Actionable.MODULATE)
            mana += can;

        markForUpdate();
        return can;
    }

    public boolean isOutputtingPower() {
        return false;
    }
}
