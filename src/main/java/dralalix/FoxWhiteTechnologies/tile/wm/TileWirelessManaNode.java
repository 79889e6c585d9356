/*
 * Abstract base for blocks that join a wireless mana session as nodes, each with its own buffer of
 * up to 1,000,000 mana exposed through Botania's spark and mana interfaces. connect stores a
 * session id and tick retries tryConnect while unbound; tryConnect removes the node from any
 * earlier session and adds it to the one the manager returns for the id. While bound, every 51st
 * server tick calls session.checkLive. Priority, transfer limit, mana and session name are saved
 * to NBT and synced to clients, with priority changes forwarded to session.updatePriorities.
 * killSession detaches the node and restores the "No session" label.
 */
package dralalix.FoxWhiteTechnologies.tile.wm;

import cpw.mods.fml.common.network.ByteBufUtils;

import dralalix.FoxLib.tile.FoxBaseTile;
import dralalix.FoxLib.tile.event.TileEvent;
import dralalix.FoxLib.tile.event.TileEventType;
import dralalix.FoxWhiteTechnologies.api.IHasManaInfo;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaNode;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.wm.WirelessManaManager;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

public abstract class TileWirelessManaNode extends FoxBaseTile implements IWirelessManaNode, ISparkAttachable, IHasManaInfo {
    private static final int maxMana = 1000000;

    private String sessionId = "";
    /**
     * Shown until the session sets a name, and restored by killSession.
     */
    private String sessionName = "No session";
    private int priority;
    private int transferLimit;
    private int tick;
    protected int mana;

    private IWirelessManaSession session;

    @TileEvent(TileEventType.TICK)
    public void tick() {
        if (field_145850_b.field_72995_K) {
            return;
        }

        if (session == null) {
            tryConnect();
        }

        // Short-circuit means the counter only advances while bound; counting from 0 it fires when
        // it has reached 50, the 51st tick.
        if (session != null && tick++ >= 50) {
            tick = 0;
            session.checkLive();
        }
    }

    @Override
    public void connect(String sessionId) {
        this.sessionId = sessionId;
        tryConnect();
    }

    private void tryConnect() {
        // && binds tighter than ||, so this returns when already bound to this id, when there is
        // no world, or on the client.
        if (session != null && session.getId().equals(sessionId) || field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }
        if (session != null) {
            // Leaves the old session first so the node is never listed in two sessions.
            session.removeNode(this);
        }
        session = WirelessManaManager.get(field_145850_b).getSession(sessionId);
        if (session != null) {
            session.addNode(this);
        }
    }

    @TileEvent(TileEventType.SERVER_NBT_WRITE)
    public void writeToNbt(NBTTagCompound data) {
        data.func_74778_a("sessionId", sessionId);
        data.func_74778_a("sessionName", sessionName);
        data.func_74768_a("priority", priority);
        data.func_74768_a("transferLimit", transferLimit);
        data.func_74768_a("tick", tick);
        data.func_74768_a("mana", mana);
    }

    @TileEvent(TileEventType.SERVER_NBT_READ)
    public void readFromNbt(NBTTagCompound data) {
        sessionId = data.func_74779_i("sessionId");
        sessionName = data.func_74779_i("sessionName");
        priority = data.func_74762_e("priority");
        transferLimit = data.func_74762_e("transferLimit");
        tick = data.func_74762_e("tick");
        mana = data.func_74762_e("mana");
        // If the world is not set yet, tryConnect returns early and tick connects later.
        tryConnect();
    }

    @TileEvent(TileEventType.CLIENT_NBT_WRITE)
    public void writeToStream(ByteBuf data) {
        // Field order must match readFromStream: priority, transferLimit, mana, then sessionName.
        data.writeInt(priority);
        data.writeInt(transferLimit);
        data.writeInt(mana);
        ByteBufUtils.writeUTF8String(data, sessionName);
    }

    @TileEvent(TileEventType.CLIENT_NBT_READ)
    public boolean readFromStream(ByteBuf data) {
        int oldPriority = priority;
        int oldTransferLimit = transferLimit;
        int oldMana = mana;
        String oldSessionName = sessionName;
        priority = data.readInt();
        transferLimit = data.readInt();
        mana = data.readInt();
        sessionName = ByteBufUtils.readUTF8String(data);
        return oldPriority != priority || oldTransferLimit != transferLimit || oldMana != mana || !oldSessionName.equals(sessionName);
    }

    @Override
    public void setSessionName(String name) {
        sessionName = name;
        markForUpdate();
    }

    @Override
    public String getSessionName() {
        return sessionName;
    }

    @Override
    public void killSession() {
        if (session != null) {
            session.removeNode(this);
        }
        sessionId = "";
        sessionName = "No session";
        session = null;
        markForUpdate();
    }

    public abstract String getGuiName();

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        int oldPriority = this.priority;
        this.priority = priority;
        // Session reordering happens only on a real change while bound; clients are updated in
        // every case.
        if (oldPriority != priority && session != null) {
            session.updatePriorities();
        }
        markForUpdate();
    }

    @Override
    public int getTransferLimit() {
        return transferLimit;
    }

    @Override
    public void setTransferLimit(int transferLimit) {
        this.transferLimit = transferLimit;
        markForUpdate();
    }

    @Override
    public int getMaxMana() {
        return maxMana;
    }

    @Override
    public boolean canAttachSpark(ItemStack itemStack) {
        return true;
    }

    @Override
    public void attachSpark(ISparkEntity iSparkEntity) {

    }

    @Override
    public int getAvailableSpaceForMana() {
        return Math.max(0, getMaxMana() - getCurrentMana());
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        // Searches the one-block space directly above this block.
        List<ISparkEntity> sparks = field_145850_b.func_72872_a(ISparkEntity.class, AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d + 1, field_145849_e, field_145851_c + 1, field_145848_d + 2, field_145849_e + 1));
        // Zero or several sparks there give null.
        if (sparks.size() == 1) {
            return sparks.get(0);
        }
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return false;
    }

    @Override
    public boolean isFull() {
        return getCurrentMana() >= getMaxMana();
    }

    @Override
    public void recieveMana(int amount) {
        // The amount is added only while the buffer is not over the cap, then clamped to
        // 0..maxMana; a negative amount drains. Example: 999500 plus 1000 gives 1000500, clamped
        // to 1000000.
        if (mana <= getMaxMana()) {
            mana += amount;
            if (mana > getMaxMana())
                mana = getMaxMana();
            else if (mana < 0)
                mana = 0;

            markForUpdate();
        }
    }

    public boolean canRecieveManaFromBursts() {
        return !isFull();
    }

    @Override
    public int getCurrentMana() {
        return mana;
    }
}
