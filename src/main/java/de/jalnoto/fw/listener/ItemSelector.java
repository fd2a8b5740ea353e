/*
 * Runs a chest-style selection menu for six firework item types. Right-clicking while holding an
 * item named like plugin.name opens the menu. Clicking a type there puts it into the player's
 * inventory slot 4, replacing the type chosen before. The shared plugin.lang flag, refreshed from
 * the config on each interaction, decides whether items and messages are German or English. Menu
 * items are recognised by equals against freshly built stacks, so their names must match the
 * language active when the click happens. Outside creative mode, players also cannot drop or pick
 * up items.
 */
package de.jalnoto.fw.listener;

import de.jalnoto.fw.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemSelector implements Listener {

	private Main plugin;

	public ItemSelector(Main main) {
		this.plugin = main;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		// lang becomes false only when the config value is DE, ignoring case; any other value
		// selects English.
		if (this.plugin.cfg.getString("Firework.language").equalsIgnoreCase("DE")) {
			this.plugin.lang = false;
		} else
			this.plugin.lang = true;

		// Only right clicks count. The held item's display name must equal plugin.name, ignoring
		// case, which is the name the Chest() builder gives its chest.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()
					&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.plugin.name)) {

				// A new inventory is built on every opening and stored in the shared plugin.inv
				// field, replacing the previous one. Its title is plugin.name, which onInvClick
				// uses to recognise the menu.
				this.plugin.inv = Bukkit.createInventory(null, this.plugin.size, this.plugin.name);
				p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);

				ItemStack glass = new ItemStack(160, 1, (short) 15);
				ItemMeta glassmeta = glass.getItemMeta();
				glassmeta.setDisplayName(" ");
				glass.setItemMeta(glassmeta);

				// The six types go into slots 2, 4, 6, 9, 17 and 22, so plugin.size must be at
				// least 23 for slot 22 to exist.
				this.plugin.inv.setItem(9, Kracher());
				this.plugin.inv.setItem(2, Rakete());
				this.plugin.inv.setItem(4, Vulkan());
				this.plugin.inv.setItem(6, Rom());
				this.plugin.inv.setItem(17, Feuerbombe());
				this.plugin.inv.setItem(22, Sun());

				// Every slot left empty gets the blank-named filler; a 27-slot menu, for example,
				// ends up with 21 filler stacks.
				for (int i = 0; i < this.plugin.inv.getSize(); i++) {
					if (this.plugin.inv.getItem(i) == null) {
						this.plugin.inv.setItem(i, glass);
					}
				}

				// Cancelling keeps the right click from also using or placing the held chest.
				e.setCancelled(true);
				p.openInventory(this.plugin.inv);
			}
		}
	}

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// A click with no current item is cancelled, whatever inventory it lands in.
		if (item != null) {
			// The menu is told apart from other inventories only by its title matching
			// plugin.name.
			if (e.getClickedInventory().getName().equalsIgnoreCase(this.plugin.name)) {

				// Each branch builds a new stack and compares it with the clicked one. With lang
				// false, for example, the blaze rod named §6Kracher in slot 9 matches here, while
				// filler matches no branch and is only cancelled below.
				if (e.getCurrentItem().equals(Kracher())) {

					// If the player already holds this type, nothing changes. Otherwise the old
					// selection is cleared first, then the new item overwrites whatever sits in
					// slot 4.
					if (!p.getInventory().contains(Kracher())) {

						clearItem(p);
						p.getInventory().setItem(4, Kracher());
						if (!this.plugin.lang)
							p.sendMessage("§7Du hast erfolgreich den §6Kracher §7ausgewählt.");
						else
							p.sendMessage("§7You have successfully selected the §6cracker");
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				} else if (e.getCurrentItem().equals(Rakete())) {

					if (!p.getInventory().contains(Rakete())) {

						clearItem(p);
						p.getInventory().setItem(4, Rakete());
						if (!this.plugin.lang)
							p.sendMessage("§7Du hast erfolgreich den §6Rakete §7ausgewählt.");
						else
							p.sendMessage("§7You have successfully selected the §6rocket");
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				} else if (e.getCurrentItem().equals(Vulkan())) {

					if (!p.getInventory().contains(Vulkan())) {

						clearItem(p);
						p.getInventory().setItem(4, Vulkan());
						if (!this.plugin.lang)
							p.sendMessage("§7Du hast erfolgreich den §6Vulkan §7ausgewählt.");
						else
							p.sendMessage("§7You have successfully selected the §6vulcan");
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				} else if (e.getCurrentItem().equals(Rom())) {

					if (!p.getInventory().contains(Rom())) {

						clearItem(p);
						p.getInventory().setItem(4, Rom());
						if (!this.plugin.lang)
							p.sendMessage("§7Du hast erfolgreich den §6Römisches Licht §7ausgewählt.");
						else
							p.sendMessage("§7You have successfully selected the §6roman light");
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				} else if (e.getCurrentItem().equals(Feuerbombe())) {

					if (!p.getInventory().contains(Feuerbombe())) {

						clearItem(p);
						p.getInventory().setItem(4, Feuerbombe());
						if (!this.plugin.lang)
							p.sendMessage("§7Du hast erfolgreich den §6Feuerbombe §7ausgewählt.");
						else
							p.sendMessage("§7You have successfully selected the §6firebomb");
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				} else if (e.getCurrentItem().equals(Sun())) {

					if (!p.getInventory().contains(Sun())) {

						clearItem(p);
						p.getInventory().setItem(4, Sun());
						if (!this.plugin.lang)
							p.sendMessage("§7Du hast erfolgreich den §6Sonne §7ausgewählt.");
						else
							p.sendMessage("§7You have successfully selected the §6sun");
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					}
				}
				// Cancelling every click inside the menu stops items from being taken out of it.
				e.setCancelled(true);
			}
		} else {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {

		// Outside creative mode, every drop is cancelled.
		if (e.getPlayer().getGameMode() != GameMode.CREATIVE) {

			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onGet(PlayerPickupItemEvent e) {

		// Outside creative mode, every pickup is cancelled.
		if (e.getPlayer().getGameMode() != GameMode.CREATIVE) {

			e.setCancelled(true);
		}
	}

	/**
	 * Builds the chest that opens the menu. Its display name is plugin.name, the same value
	 * onInteract checks.
	 */
	public ItemStack Chest() {
		ItemStack chest = new ItemStack(Material.CHEST);
		ItemMeta chestmeta = chest.getItemMeta();
		chestmeta.setDisplayName(this.plugin.name);
		chest.setItemMeta(chestmeta);

		return chest;
	}

	/**
	 * Each of the six builders returns a new stack whose gold display name follows plugin.lang:
	 * German when false, English when true.
	 */
	public ItemStack Kracher() {
		ItemStack cracker = new ItemStack(Material.BLAZE_ROD);
		ItemMeta crackermeta = cracker.getItemMeta();

		if (!this.plugin.lang) {
			crackermeta.setDisplayName("§6Kracher");
		} else
			crackermeta.setDisplayName("§6Cracker");
		cracker.setItemMeta(crackermeta);
		return cracker;
	}

	public ItemStack Rakete() {
		ItemStack firework = new ItemStack(Material.FIREWORK);
		ItemMeta fireworkmeta = firework.getItemMeta();

		if (!this.plugin.lang) {
			fireworkmeta.setDisplayName("§6Rakete");
		} else
			fireworkmeta.setDisplayName("§6Rocket");
		firework.setItemMeta(fireworkmeta);

		return firework;
	}

	public ItemStack Vulkan() {
		ItemStack vulcano = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta vulcanometa = vulcano.getItemMeta();

		if (!this.plugin.lang) {
			vulcanometa.setDisplayName("§6Vulkan");
		} else
			vulcanometa.setDisplayName("§6Vulcan");
		vulcano.setItemMeta(vulcanometa);

		return vulcano;
	}

	public ItemStack Rom() {
		ItemStack roman = new ItemStack(Material.STICK);
		ItemMeta romanmeta = roman.getItemMeta();

		if (!this.plugin.lang) {
			romanmeta.setDisplayName("§6Römisches Licht");
		} else
			romanmeta.setDisplayName("§6Roman light");
		roman.setItemMeta(romanmeta);

		return roman;
	}

	public ItemStack Feuerbombe() {
		ItemStack fire = new ItemStack(Material.FIREBALL);
		ItemMeta firemeta = fire.getItemMeta();

		if (!this.plugin.lang) {
			firemeta.setDisplayName("§6Feuerbombe");
		} else
			firemeta.setDisplayName("§6Firebomb");
		fire.setItemMeta(firemeta);

		return fire;
	}

	public ItemStack Sun() {
		ItemStack sun = new ItemStack(Material.DOUBLE_PLANT);
		ItemMeta sunmeta = sun.getItemMeta();

		if (!this.plugin.lang) {
			sunmeta.setDisplayName("§6Sonne");
		} else
			sunmeta.setDisplayName("§6Sun");
		sun.setItemMeta(sunmeta);

		return sun;
	}

	/**
	 * Removes at most one selectable type. The checks run in a fixed order and stop at the first
	 * type found, and each check builds its stack through plugin.item under the current language.
	 */
	public void clearItem(Player p) {
		if (p.getInventory().contains(this.plugin.item.Kracher())) {
			p.getInventory().remove(this.plugin.item.Kracher());
		} else if (p.getInventory().contains(this.plugin.item.Rakete())) {
			p.getInventory().remove(this.plugin.item.Rakete());
		} else if (p.getInventory().contains(this.plugin.item.Feuerbombe())) {
			p.getInventory().remove(this.plugin.item.Feuerbombe());
		} else if (p.getInventory().contains(this.plugin.item.Rom())) {
			p.getInventory().remove(this.plugin.item.Rom());
		} else if (p.getInventory().contains(this.plugin.item.Vulkan())) {
			p.getInventory().remove(this.plugin.item.Vulkan());
		} else if (p.getInventory().contains(this.plugin.item.Sun())) {
			p.getInventory().remove(this.plugin.item.Sun());
		}
	}
}
