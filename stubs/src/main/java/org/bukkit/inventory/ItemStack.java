// Stand-in for the server's API.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private short durability;
	private String name;

	public ItemStack(Material type) { this(type.id, 1, (short) 0); }

	public ItemStack(int id, int amount, short durability) {
		for (Material m : Material.values()) if (m.id == id) this.type = m;
		this.amount = amount;
		this.durability = durability;
	}

	public boolean hasItemMeta() { return name != null; }
	public ItemMeta getItemMeta() { return new ItemMeta(name); }
	/**
	 * Keeps only the display name, where Bukkit keeps the whole meta.
	 */
	public void setItemMeta(ItemMeta meta) { name = meta.getDisplayName(); }
	public String toString() { return type + ":" + durability + " x" + amount + (name == null ? "" : " \"" + name + "\""); }

	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) return false;
		ItemStack s = (ItemStack) o;
		return type == s.type && amount == s.amount && durability == s.durability && Objects.equals(name, s.name);
	}
}
