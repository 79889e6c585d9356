package dralalix.FoxWhiteTechnologies.container.mechanic;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicBlock;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Shared mechanic layout: 3 upgrade slots, 24 input slots and 24 output slots. With a shift of 1,
 * input slot 0 is left to an extra slot that the subclass adds at 125,67.
 */
public class ContainerMechanicBlock extends FoxBaseContainer {

    public ContainerMechanicBlock(EntityPlayer player, TileMechanicBlock<?> tile, String upgradeFilter, int shift) {
        this(player, tile, "all", upgradeFilter, shift);
    }

    public ContainerMechanicBlock(EntityPlayer player, TileMechanicBlock<?> tile, String slotFilter, String upgradeFilter, int shift) {
        super(player, tile);
        bindPlayerInventory(45, 214);

        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotFiltered(upgradeFilter, tile.getUpgradesInventory(), i, 125, 93 + i * 18));
        }

        // Six rows of four; input indexes start at the shift.
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 4; j++) {
                func_75146_a(new SlotFiltered(slotFilter, tile.getInternalInventory(), j + i * 4 + shift, 35 + j * 18, 59 + i * 18));
            }
        }

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 4; j++) {
                // Output slots refuse all insertion, so items can only be taken out.
                func_75146_a(new Slot(tile.getOutputInventory(), j + i * 4, 161 + j * 18, 59 + i * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        return false;
                    }
                });
            }
        }
    }
}
