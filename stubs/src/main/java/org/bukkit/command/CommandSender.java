// Stand-in for the server's API.
package org.bukkit.command;

import java.util.*;
import org.bukkit.Bukkit;

public class CommandSender {
	public String name;
	public Set<String> permissions = new HashSet<>();

	public CommandSender(String name) { this.name = name; }
	/**
	 * Only listed permissions count, unlike Bukkit's defaults and ops.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { Bukkit.print(name, message); }
}
