// Stand-in for the server's API.
package org.bukkit.inventory.meta;

/**
 * Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	private String name;

	public ItemMeta(String name) { this.name = name; }
	public boolean hasDisplayName() { return name != null; }
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
}
