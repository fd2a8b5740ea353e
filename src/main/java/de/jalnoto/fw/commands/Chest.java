/*
 * Gives a player the plugin's named chest item when they run the command with no arguments, as
 * long as they hold the Firework.chest permission. Players without it and non-players only get a
 * message.
 */
package de.jalnoto.fw.commands;

import de.jalnoto.fw.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Chest implements CommandExecutor {

	private Main plugin;

	public Chest(Main main) {
		this.plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if (sender instanceof Player) {

			final Player p = (Player) sender;

			if (p.hasPermission("Firework.chest")) {

				// A permitted player who passes any arguments gets neither a message nor an item.
				if (args.length == 0) {
					p.sendMessage("§7Hier ist deine §6Kiste");
					p.getInventory().addItem(this.plugin.item.Chest());
				}
			} else {
				p.sendMessage("§cPermission's denied!");
			}
		} else {
			sender.sendMessage("§cOnly Player can execute this Command!");
		}
		return true;
	}

}
