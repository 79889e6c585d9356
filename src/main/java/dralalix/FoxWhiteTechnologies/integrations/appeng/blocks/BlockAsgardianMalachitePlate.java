/*
 * Defines the malachite plate block, which hands its tile class and render id to the shared
 * mechanic block constructor and then sets the texture used for its icon.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianMalachitePlate;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockAsgardianMalachitePlate extends BlockAsgardianMechanic {

    public BlockAsgardianMalachitePlate(String name) {
        super(name,
                TileAsgardianMalachitePlate.class,
                RenderIDs.ASGARDIAN_MALACHITE_PLATE.getId());
        func_149658_d("botania:storage1");
    }
}
