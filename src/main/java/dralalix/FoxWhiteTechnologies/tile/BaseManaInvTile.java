package dralalix.FoxWhiteTechnologies.tile;

import dralalix.FoxLib.tile.FoxBaseInvTile;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Inventory tile with a mana store of 0 to getMaxMana(). Mana comes in from sparks and bursts;
 * sparks take it out again through a negative recieveMana.
 */
public abstract class BaseManaInvTile extends FoxBaseInvTile implements IManaSparkTile {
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
    public int getCurrentMana() {
        return mana;
    }
}
