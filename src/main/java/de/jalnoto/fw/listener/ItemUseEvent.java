/*
 * On a right click, compares the item in hand with each firework item the plugin builds, in a
 * fixed order. On the first equal one, it cancels the click and shows that firework's particles
 * and sound around the player to everyone online. Other actions and other items leave the event
 * untouched.
 */
package de.jalnoto.fw.listener;

import de.jalnoto.fw.main.Main;
import de.jalnoto.fw.packets.Particles;

import net.minecraft.server.v1_8_R3.EnumParticle;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ItemUseEvent implements Listener {

	private Main plugin;

	public ItemUseEvent(Main main) {
		this.plugin = main;
	}

	@EventHandler
	public void onUse(PlayerInteractEvent e) {

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The names depend on plugin.lang, which ItemSelector sets before this listener runs.
			ItemStack hand = e.getPlayer().getItemInHand();

			// ItemStack.equals in Bukkit also compares the amount, so a stack whose size differs
			// from the built item fires nothing.
			if (hand.equals(this.plugin.item.Kracher())) {
				// Arguments are particle, spread per axis, particle count and sound; a rocket, for
				// example, sends 100 sparks spread 0.3.
				fire(e, EnumParticle.EXPLOSION_LARGE, 0.5F, 5, Sound.EXPLODE);
			} else if (hand.equals(this.plugin.item.Rakete())) {
				fire(e, EnumParticle.FIREWORKS_SPARK, 0.3F, 100, Sound.FIREWORK_LAUNCH);
			} else if (hand.equals(this.plugin.item.Vulkan())) {
				fire(e, EnumParticle.LAVA, 0.5F, 50, Sound.LAVA_POP);
			} else if (hand.equals(this.plugin.item.Rom())) {
				fire(e, EnumParticle.FLAME, 0.2F, 60, Sound.FIREWORK_BLAST);
			} else if (hand.equals(this.plugin.item.Feuerbombe())) {
				fire(e, EnumParticle.EXPLOSION_HUGE, 1, 3, Sound.FIREWORK_LARGE_BLAST);
			} else if (hand.equals(this.plugin.item.Sun())) {
				fire(e, EnumParticle.FIREWORKS_SPARK, 5, 300, Sound.FIREWORK_TWINKLE);
			}
		}
	}

	/**
	 * Cancelled so that the item stays in the hand; every online player sees and hears it.
	 */
	private void fire(PlayerInteractEvent e, EnumParticle type, float offset, int count, Sound sound) {
		Player p = e.getPlayer();
		e.setCancelled(true);
		// Speed is always 0.1; only type, spread and count vary per firework.
		new Particles(type, p.getLocation(), offset, 0.1F, count).sendAll();

		for (Player all : Bukkit.getOnlinePlayers()) {
			all.playSound(p.getLocation(), sound, 1, 1);
		}
	}
}
