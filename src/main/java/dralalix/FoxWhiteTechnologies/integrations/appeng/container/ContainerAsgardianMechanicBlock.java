/*
 * Builds the slot layout for a mechanic tile's screen. The player inventory goes first, then 36
 * pattern slots, then three upgrade slots. An extra slot follows when the tile needs one, then 24
 * input slots and 24 output slots. Slot indices in the container follow this order of addition.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.container;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianManaPool;
import dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic.TileAsgardianMechanicBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerAsgardianMechanicBlock extends FoxBaseContainer {

    public ContainerAsgardianMechanicBlock(EntityPlayer player, TileAsgardianMechanicBlock tileEntity) {
        super(player, tileEntity);
        bindPlayerInventory(45, 214);

        // Adds 12 rows of 3 pattern slots, which hold pattern inventory indices 0 to 35, in a
        // column on the right side.
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < 3; j++) {
                func_75146_a(new SlotFiltered("patterns", tileEntity.getPatterns(), j + i * 3,
                        286 + j * 18,
                        22 + i * 18));
            }
        }
        // The upgrade slots accept only items that match the tile's upgrade filter string.
        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotFiltered(tileEntity.getUpgradeFilter(), tileEntity.getUpgradesInventory(),
                    i,
                    125,
                    93 + i * 18));
        }
        // A mana pool puts slot 0 of its catalyst inventory at (125, 67), where the screen draws
        // the extra frame.
        if (tileEntity instanceof TileAsgardianManaPool pool) {
            func_75146_a(new SlotFiltered(tileEntity.getAdditionalSlotFilter(),
                    pool.getCatalystInventory(),
                    0,
                    125,
                    67));
        }
        // With a shift of 1, internal slot 0 sits apart at (125, 67). The input grid below then
        // starts at index 1, so the two never share a slot.
        if (tileEntity.getSlotIndexShift() == 1) {
            func_75146_a(new SlotFiltered(tileEntity.getAdditionalSlotFilter(),
                    tileEntity.getInternalInventory(),
                    0,
                    125,
                    67)
            );
        }

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 4; j++) {
                // Maps a 6 by 4 grid to internal indices shift to shift + 23; with a shift of 1
                // that is 1 to 24.
                func_75146_a(new SlotFiltered(tileEntity.getSlotFilter(), tileEntity.getInternalInventory(),
                        j + i * 4 + tileEntity.getSlotIndexShift(), 35 + j * 18, 59 + i * 18)
                );
            }
        }

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 4; j++) {
                func_75146_a(new Slot(tileEntity.getOutputInventory(), j + i * 4, 161 + j * 18, 59 + i * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack itemStack) {
                        return false;
                    }
                });
            }
        }
    }
}
