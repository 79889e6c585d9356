// Stand-in for Botania's mana spreader tile: a mana store up to getMaxMana(), saved in NBT, that sends its mana to the
// receiver it is bound to (no bursts, no aiming).
package vazkii.botania.common.block.tile.mana;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import vazkii.botania.api.mana.IManaReceiver;

public abstract class TileSpreader extends TileEntity implements IManaReceiver {
    protected int mana;
    private int bindX, bindY = -1, bindZ;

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

    /** Host: binds the spreader to the block at x, y, z, as the wand does. */
    public void bindTo(int x, int y, int z) {
        bindX = x;
        bindY = y;
        bindZ = z;
    }

    /** Each tick the bound receiver, while it takes bursts, gets what it takes of the store. */
    @Override
    public void func_145845_h() {
        World w = field_145850_b;
        if (w == null || w.field_72995_K || bindY < 0 || mana <= 0) return;
        if (w.func_147438_o(bindX, bindY, bindZ) instanceof IManaReceiver r && r.canRecieveManaFromBursts()) {
            int before = r.getCurrentMana();
            r.recieveMana(mana);
            recieveMana(before - r.getCurrentMana());
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("mana", mana);
        tag.func_74768_a("bindX", bindX);
        tag.func_74768_a("bindY", bindY);
        tag.func_74768_a("bindZ", bindZ);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        mana = tag.func_74762_e("mana");
        bindX = tag.func_74762_e("bindX");
        bindY = tag.func_74762_e("bindY");
        bindZ = tag.func_74762_e("bindZ");
    }
}
