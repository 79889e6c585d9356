package dralalix.FoxWhiteTechnologies.blocks.wm;

import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaReceiver;

/**
 * Wireless node block whose tile entity is TileWirelessManaReceiver; session teardown comes from
 * BlockWirelessManaNode.
 */
public class BlockWirelessManaReceiver extends BlockWirelessManaNode {
    public BlockWirelessManaReceiver(String name) {
        super(name, TileWirelessManaReceiver.class);
    }
}
