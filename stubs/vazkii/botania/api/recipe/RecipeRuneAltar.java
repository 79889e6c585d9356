// Stand-in for Botania's RecipeRuneAltar: a petal-style recipe that also costs mana.
package vazkii.botania.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeRuneAltar extends RecipePetals {
    private final int mana;

    public RecipeRuneAltar(ItemStack output, int mana, Object... inputs) {
        super(output, inputs);
        this.mana = mana;
    }

    public int getManaUsage() {
        return mana;
    }
}
