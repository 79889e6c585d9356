/*
 * Wraps a block as its item form, copying WTConfig.enableTooltips into its enableTooltips flag
 * when constructed.
 */
package dralalix.FoxWhiteTechnologies.items;

import dralalix.FoxLib.items.ModItemBlock;
import dralalix.FoxWhiteTechnologies.config.WTConfig;

import net.minecraft.block.Block;

public class AllItemBlock extends ModItemBlock {

    public AllItemBlock(Block block) {
        super(block);
        this.enableTooltips = WTConfig.enableTooltips;
    }

}
