/*
 * Node that takes in mana through an amount and an Actionable mode.
 */
package dralalix.FoxWhiteTechnologies.api.wm;

public interface IWirelessManaReceiver extends IWirelessManaNode {
    int receiveMana(int amount, Actionable mode);

}
