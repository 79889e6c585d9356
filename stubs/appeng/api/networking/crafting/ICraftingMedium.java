// Stand-in for AE2's ICraftingMedium: a machine the network pushes a pattern's ingredients into.
package appeng.api.networking.crafting;

public interface ICraftingMedium {
    /** The network hands over one craft of this pattern; false if the machine takes none. */
    boolean pushPattern(ICraftingPatternDetails details);

    boolean isBusy();
}
