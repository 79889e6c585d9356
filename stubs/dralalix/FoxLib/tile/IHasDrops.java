// Stand-in for FoxLib's drop hook: a tile that lists the stacks its block drops when broken.
package dralalix.FoxLib.tile;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IHasDrops {
    void getDrops(World world, int x, int y, int z, List<ItemStack> drops);
}
