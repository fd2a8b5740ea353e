// Stand-in for the server's API.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerConnection {
	private Player player;

	public PlayerConnection(Player player) { this.player = player; }
	/**
	 * Logs the packet instead of sending it to the client.
	 */
	public void sendPacket(Packet packet) { Bukkit.print(player.name, "packet " + packet); }
}
