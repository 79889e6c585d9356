/*
 * Builds the wireless mana node screen with the player's inventory alone at 28,141; it adds no
 * tile slots.
 */
package dralalix.FoxWhiteTechnologies.container.wm;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaNode;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerWirelessManaNode extends FoxBaseContainer {
    public ContainerWirelessManaNode(EntityPlayer player, TileWirelessManaNode tileEntity) {
        super(player, tileEntity);
        this.bindPlayerInventory(28, 141);
    }
}
