// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
	public GameMode mode = GameMode.SURVIVAL;
	public Inventory inventory = new Inventory(36, "container.inventory"), open;
	public int slot;

	public Player(String name) { super(name); }
	public Inventory getInventory() { return inventory; }
	public GameMode getGameMode() { return mode; }
	/**
	 * Always one fixed spot, where Bukkit gives the player's actual position.
	 */
	public Location getLocation() { return new Location(0.5, 64, 0.5); }

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(slot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) { Bukkit.print(name, "sound " + sound + " at " + loc); }

	public void openInventory(Inventory inv) {
		open = inv;
		Bukkit.print(name, "opens " + inv.getName() + ":" + inv);
	}
}
