// Stand-in for Botania's RecipeElvenTrade: inputs (ItemStacks or ore names) traded for one output.
package vazkii.botania.api.recipe;

import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;

public class RecipeElvenTrade {
    private final ItemStack output;
    private final List<Object> inputs;

    public RecipeElvenTrade(ItemStack output, Object... inputs) {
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
