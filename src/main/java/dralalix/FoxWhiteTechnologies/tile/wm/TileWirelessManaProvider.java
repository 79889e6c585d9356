/*
 * Node that hands its buffered mana to the session through provideMana.
 */
package dralalix.FoxWhiteTechnologies.tile.wm;

import dralalix.FoxWhiteTechnologies.api.wm.Actionable;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaProvider;

public class TileWirelessManaProvider extends TileWirelessManaNode implements IWirelessManaProvider {

    @Override
    public String getGuiName() {
        return "guiWirelessProvider";
    }

    @Override
    public int provideMana(int amount, Actionable mode) {
        // Example: holding 300 with 1000 requested gives 300; a mode other than MODULATE only
        // reports this amount and changes nothing.
        int draw = Math.min(mana, amount);
        if (draw > 0 && mode == Actionable.MODULATE) {
            mana -= draw;
            if (mana > getMaxMana())
                mana = getMaxMana();
            markForUpdate();
        }
        return draw;
    }
}
