/*
 * Mechanic block bound to TileMechanicRuneAltar and the MECHANIC_RUNE_ALTAR render id, which then
 * passes "botania:livingrock0" to func_149658_d.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicRuneAltar;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockMechanicRuneAltar extends BlockMechanic {
    public BlockMechanicRuneAltar(String name) {
        super(name, TileMechanicRuneAltar.class, RenderIDs.MECHANIC_RUNE_ALTAR.getId());
        func_149658_d("botania:livingrock0");
    }
}
