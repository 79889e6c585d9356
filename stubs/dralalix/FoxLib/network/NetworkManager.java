// Stand-in for FoxLib's NetworkManager: gives packet classes ids and delivers a packet to the server by rebuilding it from its bytes.
package dralalix.FoxLib.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class NetworkManager implements IInfoPacket {
    public static final NetworkManager instance = new NetworkManager();

    private final List<Class<? extends BasePacket>> packets = new ArrayList<>();

    /** Gives the class an id (its registration index); a class registered before keeps its id. */
    public synchronized int registerPacket(Class<? extends BasePacket> cls) {
        int id = packets.indexOf(cls);
        if (id >= 0) return id;
        packets.add(cls);
        Loader.instance().record("packet", cls.getSimpleName());
        return packets.size() - 1;
    }

    public synchronized List<Class<? extends BasePacket>> getPackets() {
        return new ArrayList<>(packets);
    }

    /** Rebuilds the packet from a copy of its bytes (id first, then its ByteBuf constructor) and handles it on the server side for the player. */
    public void sendToServer(BasePacket packet) {
        ByteBuf data = packet.getPacketData().copy();
        BasePacket received;
        try {
            received = packets.get(data.readInt()).getConstructor(ByteBuf.class).newInstance(data);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try {
            received.handleServerSide(this, received, Minecraft.func_71410_x().field_71439_g);
        } finally {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
    }
}
