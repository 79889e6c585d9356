/*
 * Builds the wireless mana controller screen: the player's inventory at 28,141, then one upgrade
 * slot and two mana item slots. The upgrade slot comes from the internal inventory and the mana
 * slots from a separate inventory.
 */
package dralalix.FoxWhiteTechnologies.container.wm;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerWirelessManaController extends FoxBaseContainer {
    public ContainerWirelessManaController(EntityPlayer player, TileWirelessManaController tileEntity) {
        super(player, tileEntity);
        this.bindPlayerInventory(28, 141);

        // The upgrade slot sits at x 108, with the two mana item slots 25 pixels to either side at
        // 83 and 133.
        func_75146_a(new SlotFiltered("manaStorageUpgrade", tileEntity.getInternalInventory(), 0, 108, 95));

        // Indices 0 and 1 of the mana inventory both use the iManaItem filter, so that inventory
        // needs at least two slots.
        func_75146_a(new SlotFiltered("iManaItem", tileEntity.getManaInventory(), 0, 83, 95));
        func_75146_a(new SlotFiltered("iManaItem", tileEntity.getManaInventory(), 1, 133, 95));
    }
}
