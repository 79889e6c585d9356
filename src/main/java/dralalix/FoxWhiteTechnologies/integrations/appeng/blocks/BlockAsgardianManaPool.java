/*
 * Defines the mana pool block, which hands its tile class and render id to the shared mechanic
 * block constructor and then sets the texture used for its icon.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianManaPool;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockAsgardianManaPool extends BlockAsgardianMechanic {

    public BlockAsgardianManaPool(String name) {
        super(name,
                TileAsgardianManaPool.class,
                RenderIDs.ASGARDIAN_MANA_POOL.getId());
        func_149658_d("botania:livingrock0");
    }
}
