// Stand-in for FoxLib's IInfoPacket: the network a packet arrived through, handed to its handler.
package dralalix.FoxLib.network;

public interface IInfoPacket {
}
