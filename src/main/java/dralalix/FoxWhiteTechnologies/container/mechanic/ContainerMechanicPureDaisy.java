/*
 * Builds the pure daisy mechanic's screen from the shared mechanic layout, with its own upgrade
 * filter.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPureDaisy;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMechanicPureDaisy extends ContainerMechanicBlock {
    public ContainerMechanicPureDaisy(EntityPlayer player, TileMechanicPureDaisy myTile) {
        // With a shift of 0 and the "all" filter, the input slots start at index 0 and take any
        // item.
        super(player, myTile, "mechanicPureDaisyUpgrade", 0);
    }
}
