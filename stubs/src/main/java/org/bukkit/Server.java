// Stand-in for the server's API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
	public PluginManager getPluginManager() { return Bukkit.pm; }
}
