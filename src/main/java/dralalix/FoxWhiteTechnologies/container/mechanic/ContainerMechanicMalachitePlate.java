/*
 * Builds the screen container for the malachite plate mechanic by passing the shared mechanic base
 * the filter key mechanicMalachitePlateUpgrade and 0.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicMalachitePlate;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMechanicMalachitePlate extends ContainerMechanicBlock {
    public ContainerMechanicMalachitePlate(EntityPlayer player, TileMechanicMalachitePlate myTile) {
        super(player, myTile, "mechanicMalachitePlateUpgrade", 0);
    }
}
