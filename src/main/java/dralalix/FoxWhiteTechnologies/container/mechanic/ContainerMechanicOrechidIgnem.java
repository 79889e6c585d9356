/*
 * Builds the nether orechid mechanic's screen in the same shape as the stone variant: player
 * inventory, three filtered upgrade slots, nine netherrack slots, nine flower slots and 18 output
 * slots that accept nothing.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechidIgnem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerMechanicOrechidIgnem extends FoxBaseContainer {

    public ContainerMechanicOrechidIgnem(EntityPlayer player, TileMechanicOrechidIgnem myTile) {
        super(player, myTile);
        // The player's inventory is bound first, so the tile slots added below get container
        // indices after it, in the order they are added.
        this.bindPlayerInventory(45, 197);

        for (int i = 0; i < 3; ++i) {
            this.func_75146_a(new SlotFiltered("mechanicOrechidIgnemUpgrade", myTile.getUpgradesInventory(), i, 107 + 18 * i, 164));
        }

        // Input row filtered by the netherrack key; its x runs from 53 to 53 + 18 * 8 = 197 at y
        // 59.
        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new SlotFiltered("netherrack", myTile.getInternalInventory(), i, 53 + 18 * i, 59));
        }

        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new SlotFiltered("orechidIgnem", myTile.getFlowersInventory(), i, 53 + 18 * i, 85));
        }

        for (int i = 0; i < 9; ++i) {
            // First output row holds indices 0 to 8; the second loop maps indices 9 to 17 to y
            // 129, so the output inventory needs at least 18 slots.
            this.func_75146_a(new Slot(myTile.getOutputInventory(), i, 53 + 18 * i, 111) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Refusing every stack keeps the output take-only; removing this would let
                    // players insert items into the machine's results.
                    return false;
                }
            });
        }

        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(myTile.getOutputInventory(), i + 9, 53 + 18 * i, 129) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return false;
                }
            });
        }
    }
}
