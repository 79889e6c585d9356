// Stand-in for FML's Side: which half of the game (client or server) runs the code.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
