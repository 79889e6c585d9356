/*
 * Defines the rune altar block, which hands its tile class and render id to the shared mechanic
 * block constructor and then sets the texture used for its icon.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.blocks;

import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianRuneAltar;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockAsgardianRuneAltar extends BlockAsgardianMechanic {

    public BlockAsgardianRuneAltar(String name) {
        super(name, TileAsgardianRuneAltar.class, RenderIDs.ASGARDIAN_RUNE_ALTAR.getId());
        func_149658_d("botania:livingrock0");
    }
}
