/*
 * Container for a mana charger: after the player's inventory it adds four filtered input slots in
 * a row at y 65 and, below them at y 91, four output slots that refuse every stack offered.
 */
package dralalix.FoxWhiteTechnologies.container;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.TileManaCharger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerManaCharger extends FoxBaseContainer {
    public ContainerManaCharger(EntityPlayer player, TileManaCharger myTile) {
        super(player, myTile);
        bindPlayerInventory(28, 142);

        for (int i = 0; i < 4; i++) {
            // Columns step 18 pixels from x 81, so i = 3 sits at x 135; input and output slots
            // with the same i share that column.
            func_75146_a(new SlotFiltered("iManaItem", myTile.getInternalInventory(), i, 81 + 18 * i, 65));
        }

        for (int i = 0; i < 4; i++) {
            func_75146_a(new Slot(myTile.getOutputInventory(), i, 81 + 18 * i, 91){
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return false;
                }
            });
        }
    }
}
