/*
 * Builds the orechid mechanic's screen: the player's inventory first, then rows of filtered
 * upgrade, stone and flower slots, then two rows of output slots that accept no items.
 */
package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechid;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerMechanicOrechid extends FoxBaseContainer {
    public ContainerMechanicOrechid(EntityPlayer player, TileMechanicOrechid myTile) {
        super(player, myTile);
        // Player slots are bound before any tile slot, so container indices begin with the
        // player's inventory and the tile slots follow in the order added below.
        this.bindPlayerInventory(45, 197);

        // Three upgrade slots, 18 pixels apart on one row: x is 107, 125 and 143 at y 164.
        for (int i = 0; i < 3; ++i) {
            this.func_75146_a(new SlotFiltered("mechanicOrechidUpgrade", myTile.getUpgradesInventory(), i, 107 + 18 * i, 164));
        }

        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new SlotFiltered("stone", myTile.getInternalInventory(), i, 53 + 18 * i, 59));
        }

        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new SlotFiltered("orechid", myTile.getFlowersInventory(), i, 53 + 18 * i, 85));
        }

        // The output inventory spans two rows: indices 0 to 8 at y 111 and, in the next loop,
        // indices 9 to 17 at y 129; for i = 8, x is 53 + 144 = 197.
        for (int i = 0; i < 9; ++i) {
            this.func_75146_a(new Slot(myTile.getOutputInventory(), i, 53 + 18 * i, 111) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    // Every stack is refused, so players can take output out but cannot put
                    // anything in.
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
