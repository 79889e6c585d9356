/*
 * The coordinate constructor writes the packet id, then x, y and z, then the name. The buffer
 * constructor reads the three ints and the string back in that order, so the two must change
 * together. On the server, the controller at those coordinates takes the new name, and any failed
 * check ends handling silently.
 */
package dralalix.FoxWhiteTechnologies.network.packets;

import cpw.mods.fml.common.network.ByteBufUtils;

import dralalix.FoxLib.network.BasePacket;
import dralalix.FoxLib.network.IInfoPacket;
import dralalix.FoxWhiteTechnologies.tile.wm.TileWirelessManaController;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Sent by the controller's screen: renames the session of the controller at x, y, z.
 */
public class C2SSetWirelessManaSessionName extends BasePacket {
    private final int xCoord, yCoord, zCoord;
    private final String name;

    public C2SSetWirelessManaSessionName(ByteBuf data) {
        super(data);

        this.xCoord = data.readInt();
        this.yCoord = data.readInt();
        this.zCoord = data.readInt();
        this.name = ByteBufUtils.readUTF8String(data);
    }

    public C2SSetWirelessManaSessionName(int xCoord, int yCoord, int zCoord, String name) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
        // A null name is sent as an empty string, so the buffer write always gets a value.
        this.name = name == null ? "" : name;

        ByteBuf data = Unpooled.buffer();
        data.writeInt(this.getId());

        data.writeInt(this.xCoord);
        data.writeInt(this.yCoord);
        data.writeInt(this.zCoord);
        ByteBufUtils.writeUTF8String(data, this.name);

        this.setPacketData(data);
    }

    public void handleServerSide(IInfoPacket network, BasePacket packet, EntityPlayer player) {
        if (player == null || player.field_70170_p == null) return;
        if (!player.field_70170_p.func_72899_e(xCoord, yCoord, zCoord)) return;
        TileEntity te = player.field_70170_p.func_147438_o(xCoord, yCoord, zCoord);

        // Any other tile entity, or none, leaves the world unchanged.
        if (te instanceof TileWirelessManaController controller) {
            controller.setName(name);
        }
    }
}
