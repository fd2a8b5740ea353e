// Stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection connection) { playerConnection = connection; }
}
