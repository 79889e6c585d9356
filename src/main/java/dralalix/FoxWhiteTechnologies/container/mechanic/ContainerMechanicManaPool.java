/*
 * Builds the mana pool mechanic's container through the mechanic base, which gets two filter keys
 * and 0, and then adds one extra catalyst slot.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicManaPool;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMechanicManaPool extends ContainerMechanicBlock {
    public ContainerMechanicManaPool(EntityPlayer player, TileMechanicManaPool myTile) {
        super(player, myTile, "noCatalyst", "mechanicManaPoolUpgrade", 0);
        // Added after the base slots, so it takes the next container index: slot 0 of the tile's
        // own catalyst inventory, drawn at 125,67 and filtered by the catalyst key.
        func_75146_a(new SlotFiltered("catalyst", myTile.getCatalystInventory(), 0, 125, 67));
    }
}
