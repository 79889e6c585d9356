/*
 * Mechanic block bound to TileMechanicMalachitePlate and the MECHANIC_MALACHITE_PLATE render id,
 * which then passes "botania:storage1" to func_149658_d after construction.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicMalachitePlate;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockMechanicMalachitePlate extends BlockMechanic {
    public BlockMechanicMalachitePlate(String name) {
        super(name, TileMechanicMalachitePlate.class, RenderIDs.MECHANIC_MALACHITE_PLATE.getId());
        func_149658_d("botania:storage1");
    }
}
