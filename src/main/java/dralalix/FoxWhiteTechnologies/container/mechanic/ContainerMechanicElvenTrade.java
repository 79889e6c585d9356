/*
 * Builds the screen container for the elven trade mechanic by passing the shared mechanic base the
 * filter key mechanicElvenTradeUpgrade and 0.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicElvenTrade;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMechanicElvenTrade extends ContainerMechanicBlock {
    public ContainerMechanicElvenTrade(EntityPlayer player, TileMechanicElvenTrade myTile) {
        super(player, myTile, "mechanicElvenTradeUpgrade", 0);
    }
}
