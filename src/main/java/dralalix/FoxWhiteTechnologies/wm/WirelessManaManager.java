/*
 * Keeps every wireless mana session in one saved-data object on dimension 0's world, keyed by a
 * random UUID string. get finds or creates that object. registerSession and killSession add and
 * remove sessions, and tick advances each session. func_76187_b and func_76184_a convert the map
 * to a list of compounds (id plus that session's own data) and back.
 */
package dralalix.FoxWhiteTechnologies.wm;

import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaSession;
import dralalix.FoxWhiteTechnologies.util.BlockPos;
import dralalix.FoxWhiteTechnologies.wm.impl.WirelessManaSession;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraftforge.common.DimensionManager;

public class WirelessManaManager extends WorldSavedData {

    /**
     * Used both as the lookup key in get and as the id of a newly created instance.
     */
    private static final String IDENTIFIER = "WirelessManaNetwork";
    private final HashMap<String, IWirelessManaSession> sessions = new HashMap<>();

    public WirelessManaManager(String id) {
        super(id);
    }

    public void tick() {
        this.sessions.values().forEach(IWirelessManaSession::tick);
    }

    @Override
    public void func_76187_b(NBTTagCompound data) {
        NBTTagList list = new NBTTagList();
        for (IWirelessManaSession session : sessions.values()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("id", session.getId());
            NBTTagCompound sessionData = new NBTTagCompound();
            session.writeToNBT(sessionData);
            tag.func_74782_a("data", sessionData);
            list.func_74742_a(tag);
        }
        data.func_74782_a("sessions", list);
    }

    @Override
    public void func_76184_a(NBTTagCompound data) {
        // Clearing first leaves exactly the saved sessions in the map after loading.
        this.sessions.clear();
        NBTTagList list = data.func_150295_c("sessions", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            String id = tag.func_74779_i("id");
            NBTTagCompound sessionData = tag.func_74775_l("data");
            IWirelessManaSession session;
            if (getSession(id) == null) {
                // Sessions rebuilt here get a null position, so their constructor skips the
                // manager lookup; their readFromNBT restores the position and defers that lookup
                // to their next tick.
                session = WirelessManaSession.create(null, id);
            } else {
                session = getSession(id);
            }
            session.readFromNBT(sessionData);
            this.sessions.put(id, session);
        }
    }

    public IWirelessManaSession getSession(String id) {
        return this.sessions.get(id);
    }

    /**
     * Unknown ids are ignored. A known session is marked died, which detaches its nodes, before it
     * leaves the map.
     */
    public void killSession(String id) {
        IWirelessManaSession session = this.sessions.get(id);
        if (session != null) {
            session.markDied();
            this.sessions.remove(id);
            func_76185_a();
        }
    }

    public String registerSession(BlockPos pos) {
        // The caller keeps the returned id to reach the session again through getSession or
        // killSession.
        String id = UUID.randomUUID().toString();
        sessions.put(id, WirelessManaSession.create(pos, id));
        func_76185_a();
        return id;
    }

    public static WirelessManaManager get(World world) {
        // All dimensions share one network stored on dimension 0's world. The given world is used
        // only when DimensionManager returns null for dimension 0.
        World overworld = DimensionManager.getWorld(0);
        if (overworld == null) overworld = world;

        WirelessManaManager data = (WirelessManaManager) overworld.func_72943_a(WirelessManaManager.class, IDENTIFIER);
        // With no saved data yet, a new empty manager is registered on that world, so later calls
        // get the same object.
        if (data == null) {
            data = new WirelessManaManager(IDENTIFIER);
            overworld.func_72823_a(IDENTIFIER, data);
        }
        return data;
    }
}
