// Stand-in for the server's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private Inventory inventory;
	private int slot;

	/**
	 * Slot and inventory are given directly; Bukkit derives them from the open view.
	 */
	public InventoryClickEvent(Player player, Inventory inventory, int slot) { super(player); this.inventory = inventory; this.slot = slot; }
	public Player getWhoClicked() { return getPlayer(); }
	public Inventory getClickedInventory() { return inventory; }
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
}
