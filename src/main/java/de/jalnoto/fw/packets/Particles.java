/*
 * Builds one world-particle packet from a type, location, spread, speed and count, and writes it
 * to each online player's connection through the CraftBukkit handle.
 */
package de.jalnoto.fw.packets;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Particles {

	private PacketPlayOutWorldParticles packet;

	public Particles(EnumParticle type, Location loc, float offset, float speed, int count) {
		// Coordinates narrow to float, and one offset serves all three axes.
		this.packet = new PacketPlayOutWorldParticles(type, true, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), offset,
				offset, offset, speed, count);
	}

	public void sendAll() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(this.packet);
		}
	}
}
