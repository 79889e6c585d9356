package dralalix.FoxWhiteTechnologies.blocks.wm;

import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaProvider;

/**
 * Wireless node block whose tile entity is TileWirelessManaProvider; session teardown comes from
 * BlockWirelessManaNode.
 */
public class BlockWirelessManaProvider extends BlockWirelessManaNode {
    public BlockWirelessManaProvider(String name) {
        super(name, TileWirelessManaProvider.class);
    }
}
