// Stand-in for Botania's RecipeManaInfusion: one input (ItemStack or ore name) + mana -> output; alchemy/conjuration flags.
package vazkii.botania.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeManaInfusion {
    private final ItemStack output;
    private final Object input;
    private final int mana;
    private boolean alchemy;
    private boolean conjuration;

    public RecipeManaInfusion(ItemStack output, Object input, int mana) {
        this.output = output;
        this.input = input;
        this.mana = mana;
    }

    public ItemStack getOutput() {
        return output;
    }

    public Object getInput() {
        return input;
    }

    public int getManaToConsume() {
        return mana;
    }

    public void setAlchemy(boolean alchemy) {
        this.alchemy = alchemy;
    }

    public boolean isAlchemy() {
        return alchemy;
    }

    public void setConjuration(boolean conjuration) {
        this.conjuration = conjuration;
    }

    public boolean isConjuration() {
        return conjuration;
    }
}
