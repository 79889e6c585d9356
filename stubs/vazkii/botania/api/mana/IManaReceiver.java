// Stand-in for Botania's IManaReceiver: a mana holder that takes mana from sparks and bursts.
package vazkii.botania.api.mana;

public interface IManaReceiver extends IManaBlock {
    boolean isFull();

    /** Adds mana; a negative amount takes it (sparks take from pools this way). */
    void recieveMana(int mana);

    boolean canRecieveManaFromBursts();
}
