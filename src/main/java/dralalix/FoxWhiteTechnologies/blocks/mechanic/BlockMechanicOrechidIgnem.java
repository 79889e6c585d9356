/*
 * Mechanic block bound to TileMechanicOrechidIgnem that reuses the mechanicOrecid tooltip keys,
 * filled with the hellrock and orechidIgnem names. When func_149695_a runs and the world's
 * field_72995_K flag is false, it reads a powered flag at its own position. It then hands that
 * flag to setRedstoneSignal on the tile entity.
 */
package dralalix.FoxWhiteTechnologies.blocks.mechanic;

import dralalix.FoxLib.utils.helpers.LocalizationUtils;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechid;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicOrechidIgnem;
import dralalix.FoxWhiteTechnologies.util.RenderIDs;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMechanicOrechidIgnem extends BlockMechanic {
    public BlockMechanicOrechidIgnem(String name) {
        super(name, TileMechanicOrechidIgnem.class, RenderIDs.MECHANIC_ORECHID_IGNEM.getId());
        func_149658_d("botania:blockDarkQuartz0");
    }

    /**
     * The same three keys as the plain orechid block are filled with different names: hellrock for
     * the first line and the orechidIgnem flower for the second and third.
     */
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> list, boolean advanced) {
        list.add(LocalizationUtils.localize("tooltip.mechanicOrecid.description1.1", LocalizationUtils.localize("tile.hellrock.name")));
        list.add(LocalizationUtils.localize("tooltip.mechanicOrecid.description1.2", LocalizationUtils.localize("tile.botania:flower.orechidIgnem.name")));
        list.add(LocalizationUtils.localize("tooltip.mechanicOrecid.description1.3", LocalizationUtils.localize("tile.botania:flower.orechidIgnem.name")));
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
        // The powered flag is read at this block's own coordinates and ignores the neighbor
        // argument, so every call resends the current state.
        if (!world.field_72995_K) {
            boolean isPowered = world.func_72864_z(x, y, z);
            TileEntity tile = world.func_147438_o(x, y, z);
            // The match is against TileMechanicOrechid, so any tile at this position that is that
            // type receives the flag; any other tile or none is left untouched.
            if (tile instanceof TileMechanicOrechid te) {
                te.setRedstoneSignal(isPowered);
            }
        }
    }
}
