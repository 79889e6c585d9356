/*
 * Builds the rune altar mechanic's container through the mechanic base, passing two filter keys
 * and 1, and adds one living rock input slot.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicRuneAltar;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMechanicRuneAltar extends ContainerMechanicBlock {
    public ContainerMechanicRuneAltar(EntityPlayer player, TileMechanicRuneAltar myTile) {
        super(player, myTile, "noLivingRock", "mechanicRuneAltarUpgrade", 1);
        // Slot 0 of the tile's internal inventory at 125,67, filtered by the livingRock key; it is
        // added after the base slots.
        func_75146_a(new SlotFiltered("livingRock", myTile.getInternalInventory(), 0, 125, 67));
    }
}
