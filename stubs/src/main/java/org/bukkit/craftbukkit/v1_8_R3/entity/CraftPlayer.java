// Stand-in for the server's API.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.*;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	/**
	 * Makes its own handle, while CraftBukkit wraps the server's existing player.
	 */
	private EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));

	public CraftPlayer(String name) { super(name); }
	public EntityPlayer getHandle() { return handle; }
}
