package dralalix.FoxWhiteTechnologies.tile.spreaders;

import dralalix.FoxWhiteTechnologies.config.WTConfig;

import vazkii.botania.common.block.tile.mana.TileSpreader;

/**
 * A mana spreader that makes its own mana: getManaPerSec() every 20 ticks, up to its capacity.
 */
public abstract class TileCustomSpreader extends TileSpreader {
    private int tick;

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (field_145850_b == null || field_145850_b.field_72995_K || ++tick < 20) {
            return;
        }
        tick = 0;
        // recieveMana keeps the store within the capacity.
        if (!isFull()) {
            recieveMana(getManaPerSec());
        }
    }

    @Override
    public int getMaxMana() {
        return WTConfig.spreaderCapacity;
    }

    public abstract String getName();

    public abstract int getManaPerSec();
}
