/*
 * Mechanic block bound to TileMechanicPetals and the MECHANIC_PETALS render id, which then passes
 * "minecraft:cobblestone" to func_149658_d.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPetals;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

public class BlockMechanicPetals extends BlockMechanic {
    public BlockMechanicPetals(String name) {
        super(name, TileMechanicPetals.class, RenderIDs.MECHANIC_PETALS.getId());
        func_149658_d("minecraft:cobblestone");
    }
}
