package dralalix.FoxWhiteTechnologies.tile.mechanic;

import dralalix.FoxLib.container.slots.SlotFiltered;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.ModRecipes;
import dralalix.FoxWhiteTechnologies.config.WTConfig;
import dralalix.FoxWhiteTechnologies.recipes.wrappers.MachineManaInfusionRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import vazkii.botania.common.block.mana.BlockAlchemyCatalyst;
import vazkii.botania.common.block.mana.BlockConjurationCatalyst;

/**
 * Mana infusion with 24 input slots. The catalyst slot picks the recipes: an alchemy catalyst the
 * alchemy ones, a conjuration catalyst the conjuration ones, none the plain ones.
 */
public class TileMechanicManaPool extends TileMechanicManaBlock<MachineManaInfusionRecipe> {
    private final FoxInternalInventory catalyst = new FoxInternalInventory(this, 1, 1);
    private boolean alchemy;
    private boolean conjuration;

    public TileMechanicManaPool() {
        super(24, WTConfig.mechanicManaPoolMaxMana);
        this.dropInventory.add(catalyst);
    }

    public FoxInternalInventory getCatalystInventory() {
        return catalyst;
    }

    /**
     * Only the recipes whose alchemy and conjuration flags equal the catalyst's.
     */
    @Override
    public List<MachineManaInfusionRecipe> getRecipes() {
        List<MachineManaInfusionRecipe> recipes = new ArrayList<>();
        for (MachineManaInfusionRecipe recipe : ModRecipes.machineManaInfusionRecipes) {
            if (matchesCatalyst(recipe)) {
                recipes.add(recipe);
            }
        }
        return recipes;
    }

    private boolean matchesCatalyst(MachineManaInfusionRecipe recipe) {
        return recipe.isAlchemy() == alchemy && recipe.isConjuration() == conjuration;
    }

    /**
     * A recipe of another catalyst needs more mana than any store holds, so one already in
     * progress stops when the catalyst changes.
     */
    @Override
    public double needPower(MachineManaInfusionRecipe recipe) {
        return matchesCatalyst(recipe) ? super.needPower(recipe) : Double.POSITIVE_INFINITY;
    }

    @Override
    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {
        // The flags change before the processor hears of it, so it looks at the new recipes.
        if (changedInventory == catalyst) {
            readCatalyst();
            markForUpdate();
        }
        super.onChangeInventory(changedInventory, slot, operation, oldStack, newStack);
    }

    /**
     * Conjuration is tested first, so at most one flag is set.
     */
    private void readCatalyst() {
        ItemStack stack = catalyst.func_70301_a(0);
        Block block = stack == null ? null : Block.func_149634_a(stack.func_77973_b());
        conjuration = block instanceof BlockConjurationCatalyst;
        alchemy = !conjuration && block instanceof BlockAlchemyCatalyst;
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNbt_(NBTTagCompound data) {
        super.writeToNbt_(data);
        catalyst.writeToNBT(data, "catalyst");
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNbt_(NBTTagCompound data) {
        super.readFromNbt_(data);
        catalyst.readFromNBT(data, "catalyst");
        readCatalyst();
    }

    @Override
    public int getSpeed() {
        return 20 * WTConfig.mechanicManaPoolSpeed;
    }

    @Override
    protected int getMaxSpeedBonus() {
        return WTConfig.mechanicManaPoolMaxSpeedBonus;
    }

    /**
     * Input slots take anything but a catalyst.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        if (index < getInternalInventory().func_70302_i_()) {
            return SlotFiltered.filters.get("noCatalyst").test(stack);
        }
        return super.func_94041_b(index, stack);
    }
}
