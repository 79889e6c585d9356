// Stand-in for FoxLib's NetworkManager: gives packet classes ids and delivers a packet to the server by rebuilding it from its bytes.
package dralalix.FoxLib.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class NetworkManager implements IInfoPacket {
    public static final NetworkManager instance = new NetworkManager();

    private final List<Class<? extends BasePacket>> packets = new ArrayList<>();

    /** Gives the class an id (its registration index); a class registered before keeps its id. */
    public synchronized int registerPacket(Class<? extends BasePacket> cls) {
        int id = packets.indexOf(cls);
        if (id >= 0) return id;
        packets.add(cls);
        cpw.mods.fml.common.Loader.instance().record("packet", cls.getSimpleName());
        return packets.size() - 1;
    }

    public synchronized Class<? extends BasePacket> getPacketClass(int id) {
        return id >= 0 && id < packets.size() ? packets.get(id) : null;
    }

    public synchronized List<Class<? extends BasePacket>> getPackets() {
        return new ArrayList<>(packets);
    }

    /** Rebuilds the packet from a copy of its bytes (id first, then its ByteBuf constructor). */
    public BasePacket rebuild(ByteBuf bytes) {
        ByteBuf data = bytes.copy();
        int id = data.readInt();
        Class<? extends BasePacket> cls = getPacketClass(id);
        if (cls == null) throw new IllegalStateException("No packet registered with id " + id);
        try {
            Constructor<? extends BasePacket> c = cls.getDeclaredConstructor(ByteBuf.class);
            c.setAccessible(true);
            return c.newInstance(data);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException re) throw re;
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName() + " needs a ByteBuf constructor", e);
        }
    }

    /** Sends to the server: rebuilt there from its bytes and handled (on the server side) for the sending player. */
    public void sendToServer(BasePacket packet) {
        if (packet.getPacketData() == null) throw new IllegalStateException("Packet has no data: " + packet);
        BasePacket received = rebuild(packet.getPacketData());
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try {
            received.handleServerSide(this, received, player);
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
    }
}
