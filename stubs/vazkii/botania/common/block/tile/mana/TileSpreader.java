// Stand-in for Botania's mana spreader tile: a mana store up to getMaxMana(), saved in NBT.
package vazkii.botania.common.block.tile.mana;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.mana.IManaReceiver;

public abstract class TileSpreader extends TileEntity implements IManaReceiver {
    protected int mana;

    public abstract int getMaxMana();

    @Override
    public int getCurrentMana() {
        return mana;
    }

    @Override
    public boolean isFull() {
        return mana >= getMaxMana();
    }

    /** Adds (or, negative, takes) mana, kept within 0..getMaxMana(). */
    @Override
    public void recieveMana(int amount) {
        mana = Math.max(0, Math.min(getMaxMana(), mana + amount));
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return !isFull();
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("mana", mana);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        mana = tag.func_74762_e("mana");
    }
}
