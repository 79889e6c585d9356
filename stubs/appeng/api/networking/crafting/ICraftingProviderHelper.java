// Stand-in for AE2's ICraftingProviderHelper: collects the patterns a provider offers.
package appeng.api.networking.crafting;

public interface ICraftingProviderHelper {
    void addCraftingOption(ICraftingProvider medium, ICraftingPatternDetails api);
}
