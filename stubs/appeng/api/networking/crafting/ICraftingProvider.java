// Stand-in for AE2's ICraftingProvider: a network member that offers patterns it can craft.
package appeng.api.networking.crafting;

public interface ICraftingProvider extends ICraftingMedium {
    void provideCrafting(ICraftingProviderHelper craftingTracker);
}
