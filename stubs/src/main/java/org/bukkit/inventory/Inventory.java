// Stand-in for the server's API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private ItemStack[] items;
	private String name;

	public Inventory(int size, String name) { this.items = new ItemStack[size]; this.name = name; }
	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int i) { return items[i]; }
	public void setItem(int i, ItemStack item) { items[i] = item; }
	public boolean contains(ItemStack item) { return Arrays.asList(items).contains(item); }

	public String toString() {
		String text = "";
		for (int i = 0; i < items.length; i++) if (items[i] != null) text += "\n  " + i + " " + items[i];
		return text;
	}

	/**
	 * First empty slot only, dropped when full; Bukkit also merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) { items[i] = item; return; }
		}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) items[i] = null;
		}
	}
}
