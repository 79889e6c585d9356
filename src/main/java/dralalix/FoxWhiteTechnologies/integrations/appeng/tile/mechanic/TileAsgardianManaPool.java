/*
 * Runs mana infusion patterns from an AE2 network, with a one-slot catalyst inventory that decides
 * which recipe family is eligible. Changes to the catalyst inventory set the alchemy and
 * conjuration flags. isValidCraft then matches a pattern's condensed inputs and outputs only
 * against recipes whose flags equal those. Both flags are saved to NBT and written to the network
 * stream after the parent's data. The constructor also adds the catalyst inventory to
 * dropInventory next to the parent's inventories.
 */
package dralalix.FoxWhiteTechnologies.integrations.appeng.tile.mechanic;

import appeng.api.networking.crafting.ICraftingPatternDetails;
import appeng.tile.TileEvent;
import appeng.tile.events.TileEventType;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.integrations.appeng.AE2Integration;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineManaInfusionRecipe;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

import vazkii.botania.common.block.mana.BlockAlchemyCatalyst;
import vazkii.botania.common.block.mana.BlockConjurationCatalyst;

public class TileAsgardianManaPool extends TileAsgardianManaBlock<MachineManaInfusionRecipe> {
    /**
     * Holds the catalyst, with the tile as owner, so edits to it come back through
     * onChangeInventory, where the flags are rebuilt.
     */
    private final FoxInternalInventory catalyst = new FoxInternalInventory(this, 1, 1);
    /**
     * onChangeInventory clears both flags before setting at most one of them.
     */
    private boolean alchemy;
    private boolean conjuration;

    public TileAsgardianManaPool() {
        super(24, WTConfig.mechanicManaPoolMaxMana);
        this.dropInventory.add(catalyst);
    }

    public FoxInternalInventory getCatalystInventory() {
        return this.catalyst;
    }

    /**
     * Recipes are picked by catalyst first: a recipe is considered only when its alchemy and
     * conjuration requirements equal the current flags exactly. So a recipe needing neither is
     * skipped while any catalyst is installed.
     */
    @Override
    protected boolean isValidCraft(ICraftingPatternDetails pattern) {
        List<ItemStack> inputItems = new ArrayList<>();
        List<FluidStack> inputFluids = new ArrayList<>();
        parseStacks(pattern.getCondensedAEInputs(), inputItems, inputFluids);

        List<ItemStack> outputItems = new ArrayList<>();
        List<FluidStack> outputFluids = new ArrayList<>();
        parseStacks(pattern.getCondensedAEOutputs(), outputItems, outputFluids);

        // Evaluates as (no fluid support and fluid inputs) or any fluid output, so a pattern with
        // fluid outputs is refused even when the machine handles fluids.
        if (!worksWithFluid() && !inputFluids.isEmpty() || !outputFluids.isEmpty()) {
            return false;
        }

        for (MachineManaInfusionRecipe recipe : getRecipes()) {
            if (recipe.isAlchemy() != alchemy || recipe.isConjuration() != conjuration) continue;

            List<Object> inputs = new ArrayList<>(recipe.getInputs());
            // The machine's extra required item, when one is defined, joins the recipe inputs, so
            // the pattern must also supply it with its exact count.
            if (additionalItem() != null) inputs.add(additionalItem());

            // Items must match in both directions with exact totals. The output side is compared
            // with the single recipe output, so a pattern that produces an extra item or a
            // different count is rejected.
            boolean valid = checkItem(inputItems, inputs) && checkItem(outputItems, List.of(recipe.getOutput()));

            if (worksWithFluid()) {
                // Combined with &=, so the fluid check can only reject an item match, never rescue
                // a mismatch. It still runs when valid is already false.
                valid &= isFluidValid(inputFluids);
            }

            if (valid) {
                // The first matching recipe in list order wins and is handed to the hook before
                // returning, so list order decides when two recipes accept the same pattern.
                afterCraftValidation(recipe);
                return true;
            }
        }

        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
        if (changedInventory == getCatalystInventory()) {
            // markDirty operations leave the flags untouched. Every other operation rebuilds them
            // from the new stack, so taking the catalyst out (null newStack) clears both.
            if (operation != InvOperation.markDirty) {
                this.alchemy = false;
                this.conjuration = false;
                if (newStack != null) {
                    // Conjuration is tested before alchemy. A stack whose block, as returned by
                    // Block.func_149634_a, is neither catalyst class leaves both flags false.
                    if (Block.func_149634_a(newStack.func_77973_b()) instanceof BlockConjurationCatalyst) {
                        this.conjuration = true;
                    } else if (Block.func_149634_a(newStack.func_77973_b()) instanceof BlockAlchemyCatalyst) {
                        this.alchemy = true;
                    }
                }
            }
        }
        // Runs after a change to any inventory, not just the catalyst, once the parent has handled
        // it.
        markForUpdate();
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        super.readFromNbt_(data);
        this.catalyst.readFromNBT(data, "catalyst");
        // The flags are restored as saved rather than rebuilt from the catalyst just read, so they
        // rely on writeToNbt_ having stored them together with it.
        this.alchemy = data.func_74767_n("alchemy");
        this.conjuration = data.func_74767_n("conjuration");
        markForUpdate();
    }

    @Override
    @TileEvent(TileEventType.WORLD_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        super.writeToNbt_(data);
        this.catalyst.writeToNBT(data, "catalyst");
        data.func_74757_a("alchemy", this.alchemy);
        data.func_74757_a("conjuration", this.conjuration);
    }

    @Override
    @TileEvent(TileEventType.NETWORK_READ)
    public boolean readFromStream(ByteBuf data) {
        // Reads must follow writeToStream's order: parent data, then alchemy, then conjuration.
        // The result is true when the parent reports a change or either flag flipped.
        boolean old = super.readFromStream(data);
        boolean oldAl = this.alchemy;
        boolean oldConj = this.conjuration;
        this.alchemy = data.readBoolean();
        this.conjuration = data.readBoolean();
        return old || oldAl != this.alchemy || oldConj != this.conjuration;
    }

    @Override
    public String getUpgradeFilter() {
        return "asgardianManaPoolUpgrade";
    }

    @Override
    public int getFieldLength() {
        return 113;
    }

    @Override
    public int getNameYStart() {
        return 389;
    }

    protected ItemStack getItemFromTile(Object obj) {
        // Ignores its argument and returns a new single-block stack of the mana pool.
        return new ItemStack(AE2Integration.asgardianManaPool);
    }

    @Override
    @TileEvent(TileEventType.NETWORK_WRITE)
    public void writeToStream(ByteBuf data) {
        super.writeToStream(data);
        data.writeBoolean(this.alchemy);
        data.writeBoolean(this.conjuration);
    }

    @Override
    public List<MachineManaInfusionRecipe> getRecipes() {
        return ModRecipes.machineManaInfusionRecipes;
    }

    @Override
    public int getSpeed() {
        // 20 times the configured value, e.g. a config of 5 gives 100.
        return 20 * WTConfig.mechanicAsgardianManaPoolSpeed;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        if (index == 0) {
            // Slot 0 accepts only what the "catalyst" entry of SlotFiltered.filters allows; other
            // indices use the parent rule.
            return SlotFiltered.filters.get("catalyst").test(stack);
        }
        return super.func_94041_b(index, stack);
    }

    @Override
    public String getAdditionalSlotFilter() {
        // Filter names from SlotFiltered: "catalyst" for the additional slot, matching the slot 0
        // check, and "noCatalyst" for the regular slots.
        return "catalyst";
    }

    @Override
    public String getSlotFilter() {
        return "noCatalyst";
    }
}
