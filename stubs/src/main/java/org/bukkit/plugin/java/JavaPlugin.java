// Stand-in for the server's API.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	public PluginDescriptionFile description;
	public Map<String, Command> commands = new HashMap<>();

	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * A new Server per call; Bukkit returns the single running server.
	 */
	public Server getServer() { return new Server(); }
	public Command getCommand(String name) { return commands.get(name); }
	public void onEnable() {}
	public void onDisable() {}
}
