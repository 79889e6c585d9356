// Stand-in for AE2's ICraftingPatternDetails: what an encoded pattern takes and gives, equal stacks merged.
package appeng.api.networking.crafting;

import appeng.api.storage.data.IAEStack;
import net.minecraft.item.ItemStack;

public interface ICraftingPatternDetails {
    ItemStack getPattern();

    IAEStack<?>[] getCondensedAEInputs();

    IAEStack<?>[] getCondensedAEOutputs();
}
