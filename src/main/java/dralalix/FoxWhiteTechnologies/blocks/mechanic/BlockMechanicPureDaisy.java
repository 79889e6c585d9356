/*
 * Mechanic block bound to TileMechanicPureDaisy and the MECHANIC_PURE_DAISY render id, which then
 * passes "botania:blockDarkQuartz0" to func_149658_d.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPureDaisy;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockMechanicPureDaisy extends BlockMechanic {
    public BlockMechanicPureDaisy(String name) {
        super(name, TileMechanicPureDaisy.class, RenderIDs.MECHANIC_PURE_DAISY.getId());
        func_149658_d("botania:blockDarkQuartz0");
    }
}
