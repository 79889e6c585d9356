/*
 * Nether version of the mechanic orechid: it turns netherrack into ores drawn from the nether ore
 * weights, uses its own tagged flower, costs 20000 mana per ore and reads its own capacity, speed
 * and speed-bonus config values.
 */
package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxWhiteTechnologies.config.WTConfig;

import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;

public class TileMechanicOrechidIgnem extends TileMechanicOrechid {
    /**
     * Hides the parent's static field so this machine matches a different flower; getOrechid is
     * overridden to return it.
     */
    private static ItemStack orechid;

    /**
     * The parent constructor runs first and also sets up the parent's flower stack before this one
     * is built.
     */
    public TileMechanicOrechidIgnem() {
        if (orechid == null) {
            orechid = new ItemStack(ModBlocks.specialFlower);
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("type", "orechidIgnem");
            orechid.func_77982_d(tag);
        }
    }

    @Override
    protected int getDefaultMaxMana() {
        return WTConfig.mechanicOrechidIgnemMaxMana;
    }

    @Override
    protected int getCost() {
        return 10000 * 2;
    }

    @Override
    protected ItemStack getStone() {
        return new ItemStack(Blocks.field_150424_aL);
    }

    @Override
    protected ItemStack getOrechid() {
        return orechid;
    }

    @Override
    protected Map<String, Integer> getOreMap() {
        return BotaniaAPI.oreWeightsNether;
    }

    @Override
    public double getRealSpeed() {
        // Same formula as the parent, but with this machine's speed config.
        return (double) 20 * WTConfig.mechanicOrechidIgnemSpeed * (1 - speedBonus / 100.0d);
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicOrechidIgnemMaxSpeedBonus;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Input slots take only what the "netherrack" filter allows.
        if (0 <= index && index < this.getInternalInventory().func_70302_i_()) {
            return SlotFiltered.filters.get("netherrack").test(stack);
        }
        return super.func_94041_b(index, stack);
    }
}
