/*
 * Defines the elven trade block, which hands its tile class and render id to the shared mechanic
 * block constructor and then sets the texture used for its icon.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianElvenTrade;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockAsgardianElvenTrade extends BlockAsgardianMechanic {

    public BlockAsgardianElvenTrade(String name) {
        super(name,
                TileAsgardianElvenTrade.class,
                RenderIDs.ASGARDIAN_ELVEN_TRADE.getId());
        func_149658_d("botania:alfheimPortal0");
    }
}
