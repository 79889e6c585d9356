/*
 * Mechanic block bound to TileMechanicManaPool and the MECHANIC_MANA_POOL render id, which then
 * passes "botania:livingrock0" to func_149658_d.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicManaPool;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockMechanicManaPool extends BlockMechanic {
    public BlockMechanicManaPool(String name) {
        super(name, TileMechanicManaPool.class, RenderIDs.MECHANIC_MANA_POOL.getId());
        func_149658_d("botania:livingrock0");
    }
}
