package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicPetals;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMechanicPetals extends ContainerMechanicBlock {
    public ContainerMechanicPetals(EntityPlayer player, TileMechanicPetals myTile) {
        super(player, myTile, "noSeeds", "mechanicPetalsUpgrade", 1);
        // Seeds go to index 0 of the internal inventory, in the slot at 125,67.
        func_75146_a(new SlotFiltered("seeds", myTile.getInternalInventory(), 0, 125, 67));
    }
}
