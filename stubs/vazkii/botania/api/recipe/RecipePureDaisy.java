// Stand-in for Botania's RecipePureDaisy: a block (or ore name) turned into another block.
package vazkii.botania.api.recipe;

import net.minecraft.block.Block;

public class RecipePureDaisy {
    private final Object input;
    private final Block output;
    private final int outputMeta;

    public RecipePureDaisy(Object input, Block output, int outputMeta) {
        this.input = input;
        this.output = output;
        this.outputMeta = outputMeta;
    }

    /** A String ore name or a Block. */
    public Object getInput() {
        return input;
    }

    public Block getOutput() {
        return output;
    }

    public int getOutputMeta() {
        return outputMeta;
    }
}
