/*
 * Defines the pure daisy block, which hands its tile class and render id to the shared mechanic
 * block constructor and then sets the texture used for its icon.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianPureDaisy;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockAsgardianPureDaisy extends BlockAsgardianMechanic {

    public BlockAsgardianPureDaisy(String name) {
        super(name, TileAsgardianPureDaisy.class, RenderIDs.ASGARDIAN_PURE_DAISY.getId());
        func_149658_d("botania:blockDarkQuartz0");
    }
}
