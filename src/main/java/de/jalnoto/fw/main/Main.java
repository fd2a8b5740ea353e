/*
 * Bukkit plugin entry point that loads plugins/Firework/config.yml when constructed, writes
 * default firework settings on enable, registers the selector and item-use listeners plus the
 * chest and language commands, and starts the countdown when timemode is true. Its public fields
 * hold state for the classes it passes itself to.
 */
package de.jalnoto.fw.main;

import de.jalnoto.fw.commands.Chest;
import de.jalnoto.fw.commands.Language;
import de.jalnoto.fw.listener.CountdownEvent;
import de.jalnoto.fw.listener.ItemSelector;
import de.jalnoto.fw.listener.ItemUseEvent;
import de.jalnoto.fw.packets.Particles;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public CountdownEvent ce = new CountdownEvent(this);
	public ItemSelector item = new ItemSelector(this);
	
	public Particles particle;
	public static Main instance;
	
	public File file = new File("plugins/Firework", "config.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public boolean lang = true;
	
	public Inventory inv;
	public int size = 27;
	public Material material = Material.CHEST;
	public String name = "§6Firework Selector";
	
	/**
	 * Read at construction, before setDefaultConfig runs, so on a first run with no config file
	 * both values are null.
	 */
	public String time = cfg.getString("Firework.time");
	public String date = cfg.getString("Firework.date");
	
	public void onEnable(){
		System.out.println("[Silvester] Pluginversion " + getDescription().getVersion() + " succesfully enabled");
		setDefaultConfig();
		registerEvents();
		// Checked after setDefaultConfig, so on a first run this reads the freshly written false
		// and the countdown does not start.
		if(cfg.getBoolean("Firework.timemode") == true){
			ce.start();
		}
	}

	public void onDisable(){
		System.out.println("[Silvester] Pluginversion " + getDescription().getVersion() + " succesfully disabled");
	}
	
	public void registerEvents(){
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new ItemSelector(this), this);
		pm.registerEvents(new ItemUseEvent(this), this);
		
		getCommand("chest").setExecutor(new Chest(this));
		getCommand("language").setExecutor(new Language(this));
	}
	
	public void setDefaultConfig(){
		// Only the timemode key is tested; when it is absent, language, time and date are
		// overwritten too, even if already present.
		if(!cfg.contains("Firework.timemode")){
			cfg.set("Firework.language", "DE");
			cfg.set("Firework.timemode", false);
			cfg.set("Firework.time", "00:00:00");
			cfg.set("Firework.date", "01.01.2017");
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
