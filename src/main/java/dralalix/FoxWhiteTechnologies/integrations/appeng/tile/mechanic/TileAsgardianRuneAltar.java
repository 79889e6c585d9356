/*
 * Runs rune altar recipes as a mana-powered machine on an Applied Energistics network, with one
 * extra slot reserved for livingrock. The constructor hands the shared rune list to
 * processorMachine as stacks that are not consumed. After each crafting batch, afterCrafting puts
 * the pattern's rune inputs back on processor's send queue. func_94041_b, getAdditionalSlotFilter,
 * getSlotFilter and getSlotIndexShift all express the same layout: index 0 holds livingrock and
 * every other slot rejects it.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.api.storage.data.IAEStack;
import appeng.util.item.AEItemStack;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.utils.helpers.ItemStackUtil;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.integrations.appeng.utils.AppliedFilterInitializer;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineRuneAltarRecipe;
import dralalix.FoxWhiteTechnologies.tile.mechanic.TileMechanicRuneAltar;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import vazkii.botania.common.block.ModBlocks;

public class TileAsgardianRuneAltar extends TileAsgardianManaBlock<MachineRuneAltarRecipe> {
    /**
     * Static, so it is created by the first constructor call and then shared by every instance;
     * additionalItem returns this same object, not a copy.
     */
    private static ItemStack livingRock;

    public TileAsgardianRuneAltar() {
        super(25, WTConfig.mechanicRuneAltarMaxMana);
        if (livingRock == null) {
            livingRock = new ItemStack(ModBlocks.livingrock);
        }
        // Fills the rune list if it is still null or empty, so it is ready before its reference is
        // passed to setNotConsumedStacks below.
        if (TileMechanicRuneAltar.runes == null || TileMechanicRuneAltar.runes.isEmpty()) {
            TileMechanicRuneAltar.initRunes();
        }
        processorMachine.setNotConsumedStacks(TileMechanicRuneAltar.runes);
    }

    @Override
    protected void afterCrafting(ICraftingPatternDetails pattern) {
        super.afterCrafting(pattern);
        // Splits the pattern's condensed inputs into items and fluids; only the items are checked
        // for runes, and fluids are ignored.
        List<ItemStack> items = new ArrayList<>();
        List<FluidStack> fluids = new ArrayList<>();
        parseStacks(pattern.getCondensedAEInputs(), items, fluids);
        List<IAEStack<?>> runes = new ArrayList<>();
        for (ItemStack itemStack : items) {
            for (ItemStack rune : TileMechanicRuneAltar.runes) {
                // Each pattern input that matches any rune is queued once, times the batch's
                // crafts. The break stops a second match if the rune list repeats an entry.
                if (ItemStackUtil.stackEquals(itemStack, rune)) {
                    // Scales the matched input by the batch size and changes the parsed stack in
                    // place. For example, a pattern needing 1 rune with getCraftCount() of 4
                    // queues a single stack of 4.
                    itemStack.field_77994_a *= processor.getCraftCount();
                    runes.add(AEItemStack.create(itemStack));
                    break;
                }
            }
        }
        // Runes are collected first and appended in one call, after super.afterCrafting has
        // finished.
        processor.getNeedSend().addAll(runes);
    }

    @Override
    protected ItemStack additionalItem() {
        return livingRock;
    }

    @Override
    public List<MachineRuneAltarRecipe> getRecipes() {
        return ModRecipes.machineRuneAltarRecipes;
    }

    @Override
    public int getSpeed() {
        // Returns config speed times 20, so a config value of 3 gives 60.
        return 20 * WTConfig.mechanicAsgardianRuneAltarSpeed;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Index 0 is the livingrock slot, which matches getAdditionalSlotFilter; all other indices
        // use the "noLivingRock" filter, which matches getSlotFilter.
        if (index == 0) {
            return SlotFiltered.filters.get("livingRock").test(stack);
        }
        return SlotFiltered.filters.get("noLivingRock").test(stack);
    }

    @Override
    public String getUpgradeFilter() {
        return AppliedFilterInitializer.FILTER_UPGRADE_ASGARDIAN_RUNE_ALTAR;
    }

    @Override
    public int getFieldLength() {
        return 119;
    }

    @Override
    public int getNameYStart() {
        return 413;
    }


    /**
     * Ignores obj and builds a new stack of the AE2Integration block on each call.
     */
    protected ItemStack getItemFromTile(Object obj) {
        return new ItemStack(AE2Integration.asgardianRuneAltar);
    }

    @Override
    public String getAdditionalSlotFilter() {
        return "livingRock";
    }

    @Override
    public String getSlotFilter() {
        return "noLivingRock";
    }

    @Override
    public int getSlotIndexShift() {
        // A shift of one matches index 0 being held back for the livingrock slot in func_94041_b.
        return 1;
    }
}
