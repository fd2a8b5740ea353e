// Stand-in for the server's API.
package org.bukkit;

public enum Material {
	/**
	 * Only nine of Bukkit's materials exist here.
	 */
	AIR(0), CHEST(54), STAINED_GLASS_PANE(160), DOUBLE_PLANT(175), STICK(280), BLAZE_ROD(369), BLAZE_POWDER(377), FIREBALL(385), FIREWORK(401);

	public final int id;

	Material(int id) { this.id = id; }
}
