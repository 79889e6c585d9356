package dralalix.FoxWhiteTechnologies.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * A block position in a world. The dimension is kept beside the world, so a position read from
 * NBT finds its world again through DimensionManager once that world is loaded.
 */
public class BlockPos {
    private World world;
    private final int dimension;
    private final int x, y, z;

    public BlockPos(World world, int x, int y, int z) {
        this(world, world.field_73011_w.field_76574_g, x, y, z);
    }

    private BlockPos(World world, int dimension, int x, int y, int z) {
        this.world = world;
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Looked up lazily: a position loaded from disk may be read before its world exists.
     */
    public World getWorld() {
        if (world == null) {
            world = DimensionManager.getWorld(dimension);
        }
        return world;
    }

    /**
     * Writes "posDim", "posX", "posY" and "posZ" into the given tag, beside the caller's own keys.
     */
    public void toNBT(NBTTagCompound tag) {
        tag.func_74768_a("posDim", dimension);
        tag.func_74768_a("posX", x);
        tag.func_74768_a("posY", y);
        tag.func_74768_a("posZ", z);
    }

    public static BlockPos fromNBT(NBTTagCompound tag) {
        return new BlockPos(null, tag.func_74762_e("posDim"), tag.func_74762_e("posX"), tag.func_74762_e("posY"), tag.func_74762_e("posZ"));
    }
}
