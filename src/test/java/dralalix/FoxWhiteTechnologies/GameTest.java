package dralalix.FoxWhiteTechnologies;

import host.Host;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Plays the game the way a player does: boots it through the host (once per test class, each in
 * its own JVM), places blocks by using their item, opens them and puts items through their slots.
 */
public abstract class GameTest {
    protected static Host host;

    protected static Host boot(String... leaveOutMods) {
        host = Host.boot(Paths.get(System.getProperty("gameDir", "target/run")), leaveOutMods);
        return host;
    }

    protected static World world() {
        return host.world();
    }

    protected static EntityPlayer player() {
        return host.player();
    }

    /** Uses the block's item on the top of a stone block below x,y,z and answers the placed tile. */
    @SuppressWarnings("unchecked")
    protected static <T extends TileEntity> T place(Block block, int x, int y, int z) {
        world().func_147449_b(x, y - 1, z, Blocks.field_150348_b);
        player().setHeld(new ItemStack(block));
        player().rightClick(x, y - 1, z, 1);
        player().setHeld(null);
        return (T) world().func_147438_o(x, y, z);
    }

    /** Right-clicks the block with an empty hand and answers the container it opened. */
    @SuppressWarnings("unchecked")
    protected static <T extends Container> T open(int x, int y, int z) {
        player().setHeld(null);
        player().rightClick(x, y, z, 1);
        return (T) player().field_71070_bA;
    }

    /** Puts the stack into the container's slot with the cursor; answers what stayed on the cursor. */
    protected static ItemStack put(Container container, int slot, ItemStack stack) {
        player().field_71071_by.func_70437_b(stack);
        container.func_75144_a(slot, 0, 0, player());
        ItemStack left = player().field_71071_by.func_70445_o();
        player().field_71071_by.func_70437_b(null);
        return left;
    }

    /** Mines the block with the held item and answers the stacks that it dropped, picking them up. */
    protected static List<ItemStack> harvest(int x, int y, int z) {
        player().harvest(x, y, z);
        List<ItemStack> drops = new ArrayList<>();
        for (Object o : world().field_72996_f)
            if (o instanceof EntityItem e && !e.field_70128_L) {
                e.func_70106_y();
                drops.add(e.func_92059_d());
            }
        return drops;
    }
}
