// Stand-in for Botania's IManaBlock: anything that holds mana and can tell how much.
package vazkii.botania.api.mana;

public interface IManaBlock {
    int getCurrentMana();
}
