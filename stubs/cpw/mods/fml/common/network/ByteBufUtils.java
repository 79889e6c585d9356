// Stand-in for FML's ByteBufUtils: varint-length-prefixed UTF-8 strings on a netty ByteBuf.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

/**
 * FML caps the length prefix at two varint bytes; this stub takes any length.
 */
public class ByteBufUtils {
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        int len = bytes.length;
        for (; (len & ~0x7F) != 0; len >>>= 7) to.writeByte((len & 0x7F) | 0x80);
        to.writeByte(len);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int len = 0, shift = 0, b;
        do {
            b = from.readByte();
            len |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return s;
    }
}
