/*
 * Defines the petals block, which hands its tile class and render id to the shared mechanic block
 * constructor and then sets the texture used for its icon.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianPetals;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockAsgardianPetals extends BlockAsgardianMechanic {

    public BlockAsgardianPetals(String name) {
        super(name,
                TileAsgardianPetals.class,
                RenderIDs.ASGARDIAN_PETALS.getId());
        func_149658_d("minecraft:cobblestone");
    }
}
