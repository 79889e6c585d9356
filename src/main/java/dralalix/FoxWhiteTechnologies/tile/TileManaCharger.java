/*
 * Charges mana-holding items from the tile's own mana pool and moves them to a separate output
 * inventory once they are full. The two internal inventories are exposed as one slot range: input
 * slots come first and output slots follow, and every slot call is routed by comparing the index
 * with the input size. On each server tick, items are charged and the block's metadata is updated
 * to reflect the stored mana. That metadata value is cached in a field, which is saved to NBT
 * along with the output inventory.
 */
package dralalix.FoxWhiteTechnologies.tile;

import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxLib.utils.helpers.InventoryUtils;
import dralalix.FoxWhiteTechnologies.config.WTConfig;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import vazkii.botania.api.mana.IManaItem;

public class TileManaCharger extends BaseManaInvTile {
    private final FoxInternalInventory inventory = new FoxInternalInventory(this, 4, 1);
    private final FoxInternalInventory output = new FoxInternalInventory(this, 4, 1);

    /**
     * Holds -1 until the first server tick reads the block's metadata from the world.
     */
    private int meta = -1;

    @Override
    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNBT_(NBTTagCompound data) {
        super.writeToNBT_(data);
        output.writeToNBT(data, "output");
        data.func_74768_a("meta", meta);
    }

    @Override
    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNBT_(NBTTagCompound data) {
        super.readFromNBT_(data);
        output.readFromNBT(data, "output");
        meta = data.func_74762_e("meta");
    }

    public FoxInternalInventory getInternalInventory() {
        return inventory;
    }

    public FoxInternalInventory getOutputInventory() {
        return output;
    }

    public int func_70302_i_() {
        return inventory.func_70302_i_() + output.func_70302_i_();
    }

    /**
     * Items may be inserted only into indices below the input size.
     */
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return slot < inventory.func_70302_i_();
    }

    /**
     * Items may be extracted only from indices at or above the input size, which are the output
     * slots.
     */
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return slot >= inventory.func_70302_i_();
    }

    public ItemStack func_70298_a(int slot, int amount) {
        if (slot < inventory.func_70302_i_()) {
            return inventory.func_70298_a(slot, amount);
        }
        // For an input of size n, slot n+1 maps to output slot 1.
        return output.func_70298_a(slot - inventory.func_70302_i_(), amount);
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < inventory.func_70302_i_()) {
            inventory.func_70299_a(slot, stack);
        }
        else {
            output.func_70299_a(slot - inventory.func_70302_i_(), stack);
        }
    }

    public ItemStack func_70301_a(int slot) {
        if (slot < inventory.func_70302_i_()) {
            return inventory.func_70301_a(slot);
        }
        return output.func_70301_a(slot - inventory.func_70302_i_());
    }

    public int[] getAccessibleSlotsBySide(ForgeDirection forgeDirection) {
        // Every slot is offered on every side, so the insert and extract checks above are what
        // keep the two ranges apart.
        int[] sides = new int[func_70302_i_()];
        for (int i = 0; i < func_70302_i_(); i++) {
            sides[i] = i;
        }
        return sides;
    }

    @Override
    public int getMaxMana() {
        return WTConfig.manaChargerStorage;
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        if (!field_145850_b.field_72995_K) {
            if (meta == -1) {
                meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
            }
            // Only charge while the output still has room
            if (InventoryUtils.canInsert(output, new ItemStack(Blocks.field_150357_h))) {
                for (int i = 0; i < inventory.func_70302_i_(); i++) {
                    ItemStack stack = inventory.func_70301_a(i);
                    if (stack != null) {
                        // Every item placed in the input is expected to implement IManaItem.
                        IManaItem manaItem = (IManaItem) stack.func_77973_b();
                        assert manaItem != null;

                        // The amount moved is the smallest of the item's missing mana, the
                        // configured speed and the tile's stored mana. For example, an item
                        // missing 300 with speed 100 and 50 stored receives 50.
                        int mana = Math.min(manaItem.getMaxMana(stack) - manaItem.getMana(stack), WTConfig.manaChargerSpeed);
                        mana = Math.min(mana, this.mana);

                        manaItem.addMana(stack, mana);
                        this.mana -= mana;
                        if (manaItem.getMaxMana(stack) <= manaItem.getMana(stack)) {
                            // A full item stays in its input slot when the output cannot take it.
                            if (InventoryUtils.canInsert(output, stack)) {
                                InventoryUtils.insert(output, stack);
                                inventory.func_70299_a(i, null);
                            }
                        }
                        markForUpdate();
                    }
                }
            }

            // Scales stored mana to the range 0 to 10. With a maximum of 10000, 5000 mana gives
            // 55000/10000 = 5, and a full pool gives 11, which is capped to 10. The long cast
            // keeps the product from overflowing, and getMaxMana must be nonzero.
            int newMeta = Math.min(10, (int)((long)mana * 11L / getMaxMana()));
            if (meta != newMeta) {
                meta = newMeta;
                setNewMeta(newMeta);
            }

        }
    }

    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack, ItemStack newStack) {

    }

    private void setNewMeta(int newMeta) {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }
        // The world is written to only when its current metadata differs from the new value.
        int oldMeta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        if (oldMeta != newMeta) {
            this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, newMeta, 3);
        }
    }
}
