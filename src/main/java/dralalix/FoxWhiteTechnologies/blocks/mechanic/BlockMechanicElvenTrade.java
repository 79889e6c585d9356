/*
 * Mechanic block bound to TileMechanicElvenTrade and the MECHANIC_ELVEN_TRADE render id, which
 * then passes "botania:alfheimPortal0" to func_149658_d.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicElvenTrade;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockMechanicElvenTrade extends BlockMechanic {
    public BlockMechanicElvenTrade(String name) {
        super(name, TileMechanicElvenTrade.class, RenderIDs.MECHANIC_ELVEN_TRADE.getId());
        func_149658_d("botania:alfheimPortal0");
    }
}
