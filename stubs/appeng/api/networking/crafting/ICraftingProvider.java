// Stand-in for AE2's ICraftingProvider: a network member that offers patterns and takes pushed crafts of them.
package appeng.api.networking.crafting;

public interface ICraftingProvider {
    void provideCrafting(ICraftingProviderHelper craftingTracker);

    /** One craft of this pattern; false if the machine takes none. */
    boolean pushPattern(ICraftingPatternDetails details);
}
