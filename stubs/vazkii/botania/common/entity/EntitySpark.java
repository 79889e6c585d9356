// Stand-in for Botania's spark: sits on the ISparkAttachable below it; a spark on a mana pool hands its mana to nearby sparks.
package vazkii.botania.common.entity;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import vazkii.botania.api.mana.IManaPool;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

public class EntitySpark extends Entity implements ISparkEntity {
    private static final int TRANSFER_RATE = 1000;
    private static final int RANGE = 12;

    public EntitySpark(World world) {
        super(world);
    }

    /** Puts the spark in the middle of the block space above (x, y, z), where that block's attachable finds it. */
    public EntitySpark placeOn(int x, int y, int z) {
        func_70107_b(x + 0.5, y + 1.25, z + 0.5);
        return this;
    }

    @Override
    public ISparkAttachable getAttachedTile() {
        TileEntity tile = field_70170_p.func_147438_o((int) Math.floor(field_70165_t),
                (int) Math.floor(field_70163_u) - 1, (int) Math.floor(field_70161_v));
        return tile instanceof ISparkAttachable a ? a : null;
    }

    /** Each tick a spark on a pool gives up to TRANSFER_RATE mana to every spark in range whose attachable (not a pool) wants it. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ISparkAttachable source = getAttachedTile();
        if (!(source instanceof IManaPool))
            return;
        List<?> sparks = field_70170_p.func_72872_a(ISparkEntity.class, AxisAlignedBB.func_72330_a(
                field_70165_t - RANGE, field_70163_u - RANGE, field_70161_v - RANGE,
                field_70165_t + RANGE, field_70163_u + RANGE, field_70161_v + RANGE));
        for (Object o : sparks) {
            ISparkAttachable target = ((ISparkEntity) o).getAttachedTile();
            if (target == null || target instanceof IManaPool || target.areIncomingTranfersDone())
                continue;
            int n = Math.min(TRANSFER_RATE, Math.min(source.getCurrentMana(), target.getAvailableSpaceForMana()));
            if (n <= 0)
                continue;
            target.recieveMana(n);
            source.recieveMana(-n);
        }
    }

    public void func_70088_a() {
    }

    public void func_70037_a(NBTTagCompound tag) {
    }

    public void func_70014_b(NBTTagCompound tag) {
    }
}
