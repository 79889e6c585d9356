// Stand-in for Botania's IManaPool: a receiver whose mana sparks hand out to other attachables.
package vazkii.botania.api.mana;

public interface IManaPool extends IManaReceiver {
}
