/*
 * Container for a Gaia killer tile: the player's inventory, a filtered input slot, a filtered
 * upgrade slot and a 3 by 3 output grid whose slots refuse every stack offered to them.
 */
package dralalix.FoxWhiteTechnologies.container;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.TileGaiaKiller;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerGaiaKiller extends FoxBaseContainer {
    public ContainerGaiaKiller(EntityPlayer player, TileGaiaKiller tileEntity) {
        super(player, tileEntity);
        bindPlayerInventory(45, 163);

        func_75146_a(new SlotFiltered("gaiaKillerSlot", tileEntity.getInternalInventory(), 0, 71, 77));
        func_75146_a(new SlotFiltered("upgradeGaiaKiller", tileEntity.getUpgradesInventory(), 0, 125, 130));

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Slot index j + i * 3 fills rows left to right; for example i = 1, j = 2 gives
                // index 5 at x 197, y 77.
                func_75146_a(new Slot(tileEntity.getOutputInventory(), j + i * 3, 161 + j * 18, 59 + i * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });
            }
        }
    }
}
