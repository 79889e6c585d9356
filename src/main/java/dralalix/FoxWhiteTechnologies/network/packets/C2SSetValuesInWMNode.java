/*
 * Carries a priority or transfer-limit value from client to server for the wireless mana node at a
 * block position. The five-argument constructor writes the packet id, then x, y, z, value and the
 * mode's ordinal. The ByteBuf constructor reads x, y, z, value and mode in that same order after
 * super(data), so the two must change together. On the server, the value is applied only if
 * func_72899_e returns true for the position and the tile entity there is an IWirelessManaNode.
 */
package dralalix.FoxWhiteTechnologies.network.packets;

import dralalix.FoxLib.network.BasePacket;
import dralalix.FoxLib.network.IInfoPacket;
import dralalix.FoxWhiteTechnologies.api.wm.IWirelessManaNode;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

public class C2SSetValuesInWMNode extends BasePacket {
    private final int xCoord, yCoord, zCoord;
    private final int value;

    private final Mode mode;

    public C2SSetValuesInWMNode(ByteBuf data) {
        super(data);

        this.xCoord = data.readInt();
        this.yCoord = data.readInt();
        this.zCoord = data.readInt();
        this.value = data.readInt();
        // An ordinal outside the enum, such as 5, becomes null, and the handler then ignores the
        // packet.
        this.mode = modeOf(data.readInt());
    }

    /**
     * A bounds-checked lookup, so a bad ordinal from the wire yields null instead of throwing an
     * array index exception.
     */
    private static Mode modeOf(int ordinal) {
        Mode[] modes = Mode.values();
        return ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : null;
    }

    public C2SSetValuesInWMNode(int xCoord, int yCoord, int zCoord, Mode mode, int value) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.zCoord = zCoord;
        this.mode = mode;
        this.value = value;

        ByteBuf data = Unpooled.buffer();
        data.writeInt(this.getId());

        data.writeInt(this.xCoord);
        data.writeInt(this.yCoord);
        data.writeInt(this.zCoord);
        data.writeInt(this.value);
        // Mode travels as its ordinal, so reordering or inserting enum constants changes what a
        // sent number means.
        data.writeInt(mode.ordinal());

        this.setPacketData(data);
    }

    public void handleServerSide(IInfoPacket network, BasePacket packet, EntityPlayer player) {
        // Drops the packet when there is no player or world, or when the mode was unknown.
        if (player == null || player.field_70170_p == null || mode == null) return;
        // Checked before the tile entity is fetched; if it returns false, nothing is read or
        // changed.
        if (!player.field_70170_p.func_72899_e(xCoord, yCoord, zCoord)) return;
        TileEntity te = player.field_70170_p.func_147438_o(xCoord, yCoord, zCoord);

        // Any other tile entity, or none at all, leaves the packet without effect. The value is
        // passed on unchanged.
        if (te instanceof IWirelessManaNode node) {
            switch (mode) {
                case PRIORITY -> node.setPriority(value);
                case TRANSFER_LIMIT -> node.setTransferLimit(value);
            }
        }
    }

    /**
     * Constant order is the wire format: PRIORITY is 0 and TRANSFER_LIMIT is 1.
     */
    public enum Mode {
        PRIORITY,
        TRANSFER_LIMIT
    }
}
