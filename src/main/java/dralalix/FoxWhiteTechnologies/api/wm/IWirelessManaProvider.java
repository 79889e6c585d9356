/*
 * Node that hands out mana through an amount and an Actionable mode.
 */
package dralalix.FoxWhiteTechnologies.api.wm;

public interface IWirelessManaProvider extends IWirelessManaNode {
    int provideMana(int amount, Actionable mode);
}
