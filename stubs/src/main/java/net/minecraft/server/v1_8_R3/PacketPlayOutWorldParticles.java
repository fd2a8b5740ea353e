// Stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles implements Packet {
	private String text;

	public PacketPlayOutWorldParticles(EnumParticle type, boolean longDistance, float x, float y, float z, float offsetX, float offsetY, float offsetZ,
			float speed, int count, int... data) {
		// Keeps only text, dropping longDistance and data, unlike the real packet.
		text = type + " at " + x + "," + y + "," + z + " offset " + offsetX + "," + offsetY + "," + offsetZ + " speed " + speed + " count " + count;
	}

	public String toString() { return text; }
}
