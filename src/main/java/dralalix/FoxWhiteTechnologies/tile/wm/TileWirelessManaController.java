/*
 * Binds a block to a wireless mana session, moves mana between that session and items in two mana
 * slots, and keeps a cached copy of the session's mana, capacity and name for clients. On each
 * server tick it connects if unbound, refreshes the cache on every sixth tick, then drains the
 * first slot's item into the session and charges the second slot's item from it. The cache calls
 * markForUpdate only when a value changes, and writeToStream sends these cached values. Only the
 * session id is saved, so a reload reattaches to the same session, and a new session is registered
 * at this block's position when the id finds none. An item in the other inventory sets the
 * session's capacity through UpgradesUtils.
 */
package dralalix.FoxWhiteTechnologies.tile.wm;

import cpw.mods.fml.common.network.ByteBufUtils;

import dralalix.FoxLib.tile.FoxBaseInvTile;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxLib.tile.inventory.FoxInternalInventory;
import dralalix.FoxLib.tile.inventory.InvOperation;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.util.BlockPos;
import dralalix.FoxWhiteTechnologies.util.UpgradesUtils;
import dralalix.FoxWhiteTechnologies.wm.WirelessManaManager;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import vazkii.botania.api.mana.IManaItem;

public class TileWirelessManaController extends FoxBaseInvTile {
    /**
     * Returned for every side, so no side exposes any slot to automation.
     */
    private static final int[] NO_SLOTS = new int[0];

    /**
     * Upgrade inventory; onChangeInventory turns its stack into the session's capacity.
     */
    private final FoxInternalInventory inventory = new FoxInternalInventory(this, 1, 1);
    private final FoxInternalInventory manaInventory = new FoxInternalInventory(this, 2, 1);

    private IWirelessManaSession session;
    private String sessionId = "";
    private String name = "";
    private int mana;
    private int maxMana;
    private int tick;

    public TileWirelessManaController() {
        // Registers manaInventory in the superclass's dropInventory list.
        dropInventory.add(manaInventory);
    }

    public void killSession() {
        WirelessManaManager manager = WirelessManaManager.get(field_145850_b);
        // Asks the manager to end the session by id; the local session reference is left as it is.
        manager.killSession(sessionId);
    }

    @TileEvent(TileEventType.TICK)
    public void tick() {
        if (field_145850_b.field_72995_K) {
            return;
        }

        if (session == null) {
            tryConnect();
        }

        // With the counter starting at 0, update runs when it has reached 5, i.e. on the sixth
        // tick, and the counter then restarts at 0.
        if (tick++ >= 5) {
            tick = 0;
            update();
        }

        if (manaInventory.func_70301_a(0) != null) {
            dischargeItem(manaInventory.func_70301_a(0));
        }

        if (manaInventory.func_70301_a(1) != null) {
            chargeItem(manaInventory.func_70301_a(1));
        }
    }

    private void dischargeItem(ItemStack stack) {
        if (session == null) return;
        Item item = stack.func_77973_b();
        if (item instanceof IManaItem manaItem) {
            if (!manaItem.canExportManaToPool(stack, this)) return;
            // Free space comes from the session itself, since nodes change its mana between the
            // cache refreshes.
            if (manaItem.getMana(stack) > 0 && session.getMaxMana() - session.getMana() > 0) {
                // Example: session capacity 500000 holding 450000 and an item with 80000 gives
                // min(1000000, min(50000, 80000)) = 50000 moved.
                int manaVal = Math.min(1000000, Math.min(session.getMaxMana() - session.getMana(), manaItem.getMana(stack)));
                manaItem.addMana(stack, -manaVal);
                session.setMana(session.getMana() + manaVal);
                update();
                // The cache was just refreshed, so the periodic refresh countdown restarts.
                tick = 0;
            }
        }
    }

    private void chargeItem(ItemStack stack) {
        if (session == null) return;
        Item item = stack.func_77973_b();
        if (item instanceof IManaItem manaItem) {
            if (!manaItem.canReceiveManaFromPool(stack, this)) return;
            if (session.getMana() > 0 && manaItem.getMana(stack) < manaItem.getMaxMana(stack)) {
                // Capped at 1,000,000 per tick, at the session's mana and at the item's missing
                // space.
                int manaVal = Math.min(1000000, Math.min(session.getMana(), manaItem.getMaxMana(stack) - manaItem.getMana(stack)));
                // Example: session holds 300, item has 900 of 1000, so 100 is moved.
                manaItem.addMana(stack, manaVal);
                session.setMana(session.getMana() - manaVal);
                update();
                tick = 0;
            }
        }
    }

    private void update() {
        if (session != null) {
            int oldMana = mana;
            int oldMaxMana = maxMana;
            String oldName = name;
            mana = session.getMana();
            maxMana = session.getMaxMana();
            name = session.getName();
            // Objects.equals is used because the session's name may be null; skipping unchanged
            // values avoids needless client updates.
            if (oldMana != mana || oldMaxMana != maxMana || !Objects.equals(oldName, name)) {
                markForUpdate();
            }
        }
    }

    private void tryConnect() {
        // && binds tighter than ||, so this returns when already bound to this id, when there is
        // no world, or on the client.
        if (session != null && session.getId().equals(sessionId) || field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }
        WirelessManaManager manager = WirelessManaManager.get(field_145850_b);
        session = manager.getSession(sessionId);
        if (session == null) {
            // The freshly registered id replaces the stored one, so it is what writeToNbt saves
            // from now on.
            sessionId = manager.registerSession(new BlockPos(field_145850_b, field_145851_c, field_145848_d, field_145849_e));
            session = manager.getSession(sessionId);
        }

        if (session != null) {
            name = session.getName();
            markForUpdate();
        }
    }

    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNbt(NBTTagCompound data) {
        manaInventory.writeToNBT(data, "manaInventory");
        // Mana is not saved here; it lives in the session and is read back through update.
        data.func_74778_a("sessionId", sessionId);
        data.func_74768_a("tick", tick);
    }

    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNbt(NBTTagCompound data) {
        manaInventory.readFromNBT(data, "manaInventory");
        sessionId = data.func_74779_i("sessionId");
        tick = data.func_74762_e("tick");
        // If the world is not set yet, tryConnect returns early and the tick loop connects later.
        tryConnect();
    }

    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // Field order must match readFromStream: mana, maxMana, then name.
        data.writeInt(mana);
        data.writeInt(maxMana);
        ByteBufUtils.writeUTF8String(data, name);
    }

    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        int oldMana = mana;
        int oldMaxMana = maxMana;
        String oldName = name;
        mana = data.readInt();
        maxMana = data.readInt();
        name = ByteBufUtils.readUTF8String(data);
        // Reports whether any synced value changed.
        return oldMana != mana || oldMaxMana != maxMana || !oldName.equals(name);
    }

    public FoxInternalInventory getInternalInventory() {
        return inventory;
    }

    public FoxInternalInventory getManaInventory() {
        return manaInventory;
    }

    public int[] getAccessibleSlotsBySide(ForgeDirection forgeDirection) {
        return NO_SLOTS;
    }

    public void onChangeInventory(IInventory changedInventory, int slot, InvOperation operation, ItemStack oldStack,
                                  ItemStack newStack) {
        // markDirty notifications are ignored; only real slot changes adjust capacity.
        if (changedInventory == inventory && operation != InvOperation.markDirty) {
            int newMaxMana = UpgradesUtils.getStorageBonus(newStack);
            if (session != null && session.getMaxMana() != newMaxMana) {
                // The session is only written to when its capacity actually differs from the
                // upgrade's bonus.
                session.setMaxMana(newMaxMana);
                update();
            }
        }
    }

    public int getMana() {
        return mana;
    }

    public int getMaxMana() {
        return maxMana;
    }

    public String getName() {
        return name;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setName(String name) {
        this.name = name;
        if (session != null) {
            session.setName(name);
        }
        // Resends to clients even when there is no session.
        markForUpdate();
    }
}
