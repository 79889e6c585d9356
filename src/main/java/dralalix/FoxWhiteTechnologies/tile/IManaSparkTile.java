/*
 * Default spark and burst answers for a tile whose mana runs from 0 to getMaxMana(). Free space,
 * fullness and burst acceptance are all derived from getCurrentMana() and getMaxMana(). The
 * attached spark is found by searching the world around the tile, so the implementing class must
 * also be a TileEntity, or that cast fails.
 */
package dralalix.FoxWhiteTechnologies.tile;

import dralalix.FoxWhiteTechnologies.api.IHasManaInfo;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

/**
 * A tile holding 0 to getMaxMana() mana that sparks and bursts fill; its spark and burst answers.
 */
public interface IManaSparkTile extends ISparkAttachable, IHasManaInfo {
    @Override
    default boolean canAttachSpark(ItemStack stack) {
        return true;
    }

    @Override
    default void attachSpark(ISparkEntity spark) {
    }

    @Override
    default int getAvailableSpaceForMana() {
        // Clamped at 0, so a store above its cap reports no room: with max 100 and 120 held, the
        // answer is 0 rather than -20.
        return Math.max(0, getMaxMana() - getCurrentMana());
    }

    @Override
    default ISparkEntity getAttachedSpark() {
        // Only a single spark in the block space directly above counts.
        TileEntity t = (TileEntity) this;
        List<?> sparks = t.field_145850_b.func_72872_a(ISparkEntity.class,
                AxisAlignedBB.func_72330_a(t.field_145851_c, t.field_145848_d + 1, t.field_145849_e, t.field_145851_c + 1, t.field_145848_d + 2, t.field_145849_e + 1));
        return sparks.size() == 1 ? (ISparkEntity) sparks.get(0) : null;
    }

    @Override
    default boolean areIncomingTranfersDone() {
        return false;
    }

    @Override
    default boolean isFull() {
        // isFull and canRecieveManaFromBursts are exact opposites, so bursts are refused exactly
        // when the store is full.
        return getCurrentMana() >= getMaxMana();
    }

    @Override
    default boolean canRecieveManaFromBursts() {
        return getCurrentMana() < getMaxMana();
    }
}
