// Stand-in for the server: loads the plug-in through plugin.yml and plays the players' part from typed lines.
package server;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	public static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			synchronized (Bukkit.class) {
				try { run(line); } catch (Exception e) { e.printStackTrace(); }
			}
		}
		plugin.onDisable();
		Bukkit.scheduler.timer.cancel();
	}

	public static void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.description = new PluginDescriptionFile((String) yml.get("version"));
		// Each command named in plugin.yml gets a bare Command; unlike the server, no aliases,
		// usage or permission are read.
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if (w[0].equals("join")) {
			Player p = new CraftPlayer(w[1]);
			p.permissions.addAll(Arrays.asList(w).subList(2, w.length));
			Bukkit.players.add(p);
			return;
		}
		CommandSender sender = w[0].equals("console") ? new CommandSender("console") : null;
		for (Player p : Bukkit.players) if (p.name.equals(w[0])) sender = p;
		if (sender == null) throw new IllegalArgumentException("no player " + w[0]);
		if (w[1].startsWith("/")) {
			Command cmd = plugin.getCommand(w[1].substring(1));
			if (cmd == null) sender.sendMessage("Unknown command");
			else cmd.executor.onCommand(sender, cmd, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			return;
		}
		Player p = (Player) sender;
		Event e;
		switch (w[1]) {
		case "hold": p.slot = Integer.parseInt(w[2]); return;
		case "gamemode": p.mode = GameMode.valueOf(w[2].toUpperCase()); return;
		case "inventory": Bukkit.print(p.name, "inventory" + p.inventory); return;
		// Right clicks here are always RIGHT_CLICK_AIR.
		case "rightclick": e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR); break;
		case "click": e = new InventoryClickEvent(p, p.open != null ? p.open : p.inventory, Integer.parseInt(w[2])); break;
		case "drop": e = new PlayerDropItemEvent(p); break;
		case "pickup": e = new PlayerPickupItemEvent(p); break;
		default: throw new IllegalArgumentException(line);
		}
		Bukkit.pm.callEvent(e);
		// The result is only printed, not acted on as a server would.
		Bukkit.print(p.name, w[1] + (e.isCancelled() ? " cancelled" : " not cancelled"));
	}
}
