// Stand-in for the server's API.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	public static List<Player> players = new ArrayList<>();
	public static PluginManager pm = new PluginManager();
	public static BukkitScheduler scheduler = new BukkitScheduler();
	public static List<String> log = Collections.synchronizedList(new ArrayList<>());

	public static void print(String who, String what) {
		System.out.println(who + ": " + what);
		log.add(who + ": " + what);
	}

	public static List<Player> getOnlinePlayers() { return players; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	/**
	 * The holder is dropped here, while Bukkit sets it as the inventory's owner.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

	public static int broadcastMessage(String message) {
		for (Player p : players) p.sendMessage(message);
		return players.size();
	}
}
