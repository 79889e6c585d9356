// Stand-in for Botania's RecipePetals: a petal apothecary recipe (inputs: ItemStacks or ore names).
package vazkii.botania.api.recipe;

import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;

public class RecipePetals {
    private final ItemStack output;
    private final List<Object> inputs;

    public RecipePetals(ItemStack output, Object... inputs) {
        this.output = output;
        this.inputs = Arrays.asList(inputs);
    }

    public ItemStack getOutput() {
        return output;
    }

    public List<Object> getInputs() {
        return inputs;
    }
}
