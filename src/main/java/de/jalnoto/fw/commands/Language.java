/*
 * Lets a player with the Firework.language permission switch the plugin language. The command
 * writes EN or DE to the Firework.language config key and saves the config file right away. The
 * item selector listener reads this key again on every interaction.
 */
package de.jalnoto.fw.commands;

import de.jalnoto.fw.main.Main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Language implements CommandExecutor {

	private Main plugin;

	public Language(Main main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		// Senders that are not players, or that lack the permission, get no response at all.
		if ((sender instanceof Player) && (sender.hasPermission("Firework.language"))) {

			Player p = (Player) sender;

			if (args.length == 0) {
				p.sendMessage("§cSyntax: §7/language < EN | DE >");
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("en")) {
					p.sendMessage("§aThe language has been succesfully set to Englisch.");
					this.plugin.cfg.set("Firework.language", "EN");

					try {
						this.plugin.cfg.save(this.plugin.file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else if (args[0].equalsIgnoreCase("de")) {
					p.sendMessage("§aDie Sprache wurde erfolgreich auf Deutsch gesetzt.");
					this.plugin.cfg.set("Firework.language", "DE");

					try {
						this.plugin.cfg.save(this.plugin.file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return true;

	}

}
