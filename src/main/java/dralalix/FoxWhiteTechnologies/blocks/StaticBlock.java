/*
 * Tile-less counterpart of BotaniaBlock with the same namespace and FoxWTCore.TAB, reporting
 * "static/" unless a subclass overrides it.
 */
package dralalix.FoxWhiteTechnologies.blocks;

import dralalix.FoxLib.block.FoxBaseBlock;
import dralalix.FoxWhiteTechnologies.FoxWTCore;

public class StaticBlock extends FoxBaseBlock {
    public StaticBlock(String name) {
        super("foxwhitetechnologies", name);
        this.func_149647_a(FoxWTCore.TAB);
    }

    @Override
    public String getFolder() {
        return "static/";
    }
}
