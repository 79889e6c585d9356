// Stand-in for Botania's RecipePureDaisy: a block (or ore name) turned into another block.
package vazkii.botania.api.recipe;

import net.minecraft.block.Block;

public class RecipePureDaisy {
    private final Object input;
    private final Block output;

    public RecipePureDaisy(Object input, Block output) {
        this.input = input;
        this.output = output;
    }

    /** A String ore name or a Block. */
    public Object getInput() {
        return input;
    }

    public Block getOutput() {
        return output;
    }
}
