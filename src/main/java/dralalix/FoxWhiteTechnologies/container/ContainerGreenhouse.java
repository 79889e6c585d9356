package dralalix.FoxWhiteTechnologies.container;

import dralalix.FoxLib.container.FoxBaseContainer;
import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.tile.TileGreenhouse;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Three groups of three columns at x 34, 106 and 178: a flower row at y 59 and resource rows at
 * y 84, 102 and 120, the lower two taking items only while the efficiency opens them. Three
 * upgrade slots sit below the progress bar.
 */
public class ContainerGreenhouse extends FoxBaseContainer {
    private static final int[] GROUP_X = {34, 106, 178};

    public ContainerGreenhouse(EntityPlayer player, TileGreenhouse tile) {
        super(player, tile);
        bindPlayerInventory(45, 189);

        for (int group = 0; group < 3; group++) {
            for (int col = 0; col < 3; col++) {
                func_75146_a(new SlotFiltered(TileGreenhouse.FLOWER_FILTERS[group], tile.getFlowersInventory(),
                        group * 3 + col, GROUP_X[group] + col * 18, 59));
            }
        }

        for (int group = 0; group < 3; group++) {
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    final int slot = group * 9 + row * 3 + col;
                    func_75146_a(new SlotFiltered(TileGreenhouse.RESOURCE_FILTERS[group], tile.getInternalInventory(),
                            slot, GROUP_X[group] + col * 18, 84 + row * 18) {
                        @Override
                        public boolean func_75214_a(ItemStack stack) {
                            return tile.isResourceValid(slot, stack);
                        }
                    });
                }
            }
        }

        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotFiltered("greenhouseUpgrade", tile.getUpgradesInventory(), i, 107 + i * 18, 156));
        }
    }
}
