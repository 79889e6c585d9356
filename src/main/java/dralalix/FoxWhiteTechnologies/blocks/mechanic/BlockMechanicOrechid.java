/*
 * Mechanic block bound to TileMechanicOrechid that adds three localized tooltip lines. When
 * func_149695_a runs and the world's field_72995_K flag is false, it copies a powered flag read at
 * its own position into the tile entity. The tile learns of the signal only through
 * setRedstoneSignal.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechid;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMechanicOrechid extends BlockMechanic {
    public BlockMechanicOrechid(String name) {
        super(name, TileMechanicOrechid.class, RenderIDs.MECHANIC_ORECHID.getId());
        func_149658_d("botania:blockDarkQuartz0");
    }

    /**
     * Each tooltip key is filled with a localized name: stone for the first line, the orechid
     * flower for the second and third. The stack, player and advanced flag are ignored.
     */
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {
        list.add(LocalizationUtils.localize("tooltip.mechanicOrecid.description1.1", LocalizationUtils.localize("tile.stone.name")));
        list.add(LocalizationUtils.localize("tooltip.mechanicOrecid.description1.2", LocalizationUtils.localize("tile.botania:flower.orechid.name")));
        list.add(LocalizationUtils.localize("tooltip.mechanicOrecid.description1.3", LocalizationUtils.localize("tile.botania:flower.orechid.name")));
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        // The flag is queried at this block's own coordinates, not at the neighbor passed in, so
        // any call re-syncs the tile with the current state.
        if (!world.field_72995_K) {
            boolean isPowered = world.func_72864_z(x, y, z);
            TileEntity tile = world.func_147438_o(x, y, z);
            // The pattern match skips a missing tile entity or one of another type, so nothing is
            // set in that case.
            if (tile instanceof TileMechanicOrechid te) {
                te.setRedstoneSignal(isPowered);
            }
        }
    }
}
