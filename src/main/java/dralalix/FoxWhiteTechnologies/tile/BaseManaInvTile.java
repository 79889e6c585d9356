package dralalix.FoxWhiteTechnologies.tile;

import dralalix.FoxLib.tile.FoxBaseInvTile;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxWhiteTechnologies.api.IHasManaInfo;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

/**
 * Inventory tile with a mana store of 0 to getMaxMana(). Mana comes in from sparks and bursts;
 * sparks take it out again through a negative recieveMana.
 */
public abstract class BaseManaInvTile extends FoxBaseInvTile implements ISparkAttachable, IHasManaInfo {
    protected int mana;

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        super.writeToNBT_(data);
        data.func_74768_a("mana", mana);
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        super.readFromNBT_(data);
        mana = data.func_74762_e("mana");
    }

    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        data.writeInt(mana);
    }

    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        int oldMana = mana;
        mana = data.readInt();
        return oldMana != mana;
    }

    @Override
    public boolean canAttachSpark(ItemStack stack) {
        return true;
    }

    @Override
    public void attachSpark(ISparkEntity spark) {
    }

    @Override
    public int getAvailableSpaceForMana() {
        return Math.max(0, getMaxMana() - mana);
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        // Only a single spark in the block space directly above counts.
        List<?> sparks = field_145850_b.func_72872_a(ISparkEntity.class,
                AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d + 1, field_145849_e, field_145851_c + 1, field_145848_d + 2, field_145849_e + 1));
        if (sparks.size() == 1) {
            return (ISparkEntity) sparks.get(0);
        }
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return false;
    }

    @Override
    public boolean isFull() {
        return mana >= getMaxMana();
    }

    /**
     * Adds mana, or takes it when negative; the store stays within 0 and getMaxMana().
     */
    @Override
    public void recieveMana(int amount) {
        int newMana = (int) Math.max(0, Math.min(getMaxMana(), (long) mana + amount));
        if (newMana != mana) {
            mana = newMana;
            markForUpdate();
        }
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return mana < getMaxMana();
    }

    @Override
    public int getCurrentMana() {
        return mana;
    }

    @Override
    public abstract int getMaxMana();
}
