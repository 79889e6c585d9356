// Stand-in for FoxLib's BasePacket: a packet whose bytes start with its registered id; rebuilt on the receiving side from those bytes.
package dralalix.FoxLib.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public abstract class BasePacket {
    private ByteBuf data;

    public BasePacket() {
    }

    /** Rebuilding on the receiving side: the subclass reads data, positioned after the id. */
    public BasePacket(ByteBuf data) {
    }

    /** The id NetworkManager gave this packet's class. */
    public int getId() {
        return NetworkManager.instance.registerPacket(getClass());
    }

    public void setPacketData(ByteBuf data) {
        this.data = data;
    }

    public ByteBuf getPacketData() {
        return data;
    }

    /** Runs on the server when the packet arrives there. */
    public abstract void handleServerSide(IInfoPacket network, BasePacket packet, EntityPlayer player);
}
