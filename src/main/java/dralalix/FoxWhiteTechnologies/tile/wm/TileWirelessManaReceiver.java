/*
 * Node that takes mana from the session into its buffer and also presents itself as a Botania mana
 * pool that reports it is not outputting.
 */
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
    public int receiveMana(int amount, Actionable mode) {
        // Example: holding 999000 of 1000000 with 5000 offered accepts 1000; a mode other than
        // MODULATE returns the amount without storing it.
        int accepted = Math.min(amount, getAvailableSpaceForMana());
        if (accepted <= 0) return 0;
        if (mode == Actionable.MODULATE)
            mana += accepted;

        markForUpdate();
        return accepted;
    }

    public boolean isOutputtingPower() {
        return false;
    }
}
