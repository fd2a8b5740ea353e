/*
 * Tests the plugin through the scripted Console. Before each test, the config file, players, log
 * and plugin manager are reset, and Steve joins with both permissions. Each test then loads the
 * plugin from plugin.yml, plays lines as players or console, and checks the messages gathered in
 * Bukkit.log, the saved config, the menu and inventories.
 */
package de.jalnoto.fw;

import static org.junit.Assert.*;

import de.jalnoto.fw.commands.*;
import de.jalnoto.fw.main.Main;

import java.io.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.*;

import server.Console;

public class FireworkTest {

	private static final File CONFIG = new File("plugins/Firework/config.yml");

	@Before
	public void setUp() throws Exception {
		// Deleted so that loading the plugin writes the defaults anew rather than reading what an
		// earlier test saved.
		CONFIG.delete();
		CONFIG.getParentFile().mkdirs();
		Bukkit.players.clear();
		Bukkit.log.clear();
		// A fresh manager drops any listeners registered by an earlier test's plugin, which would
		// otherwise handle each event too.
		Bukkit.pm = new PluginManager();
		// Steve holds Firework.chest and Firework.language; players joined later in a test, like
		// Alex, hold neither.
		Console.run("join Steve Firework.chest Firework.language");
	}

	private static Main start(String... lines) throws Exception {
		Console.load();
		for (String line : lines) Console.run(line);
		return (Main) Console.plugin;
	}

	private static void got(String line) {
		assertTrue(line + " in " + Bukkit.log, Bukkit.log.contains(line));
	}

	private static Player steve() {
		return Bukkit.players.get(0);
	}

	@Test
	public void enableWritesDefaultsAndRegistersCommands() throws Exception {
		Main main = start();
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(CONFIG);
		assertEquals("DE", cfg.getString("Firework.language"));
		// get rather than getBoolean, so the value must be stored as a boolean false, not a
		// string.
		assertEquals(Boolean.FALSE, cfg.get("Firework.timemode"));
		assertEquals("00:00:00", cfg.getString("Firework.time"));
		assertEquals("01.01.2017", cfg.getString("Firework.date"));
		assertTrue(main.getCommand("chest").executor instanceof Chest);
		assertTrue(main.getCommand("language").executor instanceof Language);
	}

	@Test
	public void chestGoesToPlayersWithThePermission() throws Exception {
		Main main = start("join Alex", "Steve /chest", "Alex /chest", "console /chest", "Steve /chest x");
		got("Steve: §7Hier ist deine §6Kiste");
		got("Alex: §cPermission's denied!");
		got("console: §cOnly Player can execute this Command!");
		assertEquals(main.item.Chest(), steve().getInventory().getItem(0));
		// Slot 1 left empty shows that /chest with an argument gave no second chest.
		assertNull(steve().getInventory().getItem(1));
	}

	@Test
	public void languageIsSavedAndAnswered() throws Exception {
		start("Steve /language", "Steve /language en");
		got("Steve: §cSyntax: §7/language < EN | DE >");
		got("Steve: §aThe language has been succesfully set to Englisch.");
		assertEquals("EN", YamlConfiguration.loadConfiguration(CONFIG).getString("Firework.language"));
	}

	@Test
	public void rightClickWithTheChestOpensTheMenu() throws Exception {
		Main main = start("Steve /chest", "Steve rightclick");
		got("Steve: rightclick cancelled");
		assertEquals(27, main.inv.getSize());
		assertEquals(main.name, main.inv.getName());
		assertEquals(main.item.Kracher(), main.inv.getItem(9));
		assertEquals(main.item.Rakete(), main.inv.getItem(2));
		assertEquals(main.item.Vulkan(), main.inv.getItem(4));
		assertEquals(main.item.Rom(), main.inv.getItem(6));
		assertEquals(main.item.Feuerbombe(), main.inv.getItem(17));
		assertEquals(main.item.Sun(), main.inv.getItem(22));
	}

	@Test
	public void aPickReplacesTheEarlierOneInSlotFour() throws Exception {
		// The rocket in menu slot 2 is picked first, then the firebomb in slot 17; the message is
		// English because of the earlier /language en.
		Main main = start("Steve /language en", "Steve /chest", "Steve rightclick", "Steve click 2", "Steve click 17");
		got("Steve: §7You have successfully selected the §6firebomb");
		assertEquals(main.item.Feuerbombe(), steve().getInventory().getItem(4));
		assertFalse(steve().getInventory().contains(main.item.Rakete()));
	}

	@Test
	public void dropAndPickupAreBlockedOutsideCreative() throws Exception {
		// Steve starts in survival, the Player default.
		start("Steve drop", "Steve pickup", "Steve gamemode creative", "Steve drop", "Steve pickup");
		assertEquals(Arrays.asList("Steve: drop cancelled", "Steve: pickup cancelled", "Steve: drop not cancelled", "Steve: pickup not cancelled"),
				Bukkit.log);
	}

	@Test
	public void fireworkReachesEveryPlayerAndStays() throws Exception {
		// The second rightclick happens with slot 0, holding the chest, selected, so it opens the
		// menu again rather than firing.
		Main main = start("join Alex", "Steve /chest", "Steve rightclick", "Steve click 2", "Steve rightclick");
		assertFalse(Bukkit.log.toString().contains("packet"));
		Console.run("Steve hold 4");
		Console.run("Steve rightclick");
		// 0.5,64.0,0.5 is the fixed location every Player returns; spread 0.3, speed 0.1 and count
		// 100 are the rocket's values in ItemUseEvent.
		got("Steve: packet FIREWORKS_SPARK at 0.5,64.0,0.5 offset 0.3,0.3,0.3 speed 0.1 count 100");
		got("Alex: packet FIREWORKS_SPARK at 0.5,64.0,0.5 offset 0.3,0.3,0.3 speed 0.1 count 100");
		got("Alex: sound FIREWORK_LAUNCH at 0.5,64.0,0.5");
		assertEquals(main.item.Rakete(), steve().getInventory().getItem(4));
	}

	@Test
	public void countdownEndsWithTheGreeting() throws Exception {
		Date target = new Date(System.currentTimeMillis() + 2500);
		// Seconds are truncated when formatting, so the parsed target lies 1.5 to 2.5 s ahead;
		// with now at 10.300 s, for example, the target 12.800 s is written as 12 s, 1.7 s away.
		Files.write(CONFIG.toPath(), ("Firework:\n  language: EN\n  timemode: true\n  date: '" + new SimpleDateFormat("dd.MM.yyyy").format(target)
				+ "'\n  time: '" + new SimpleDateFormat("HH:mm:ss").format(target) + "'\n").getBytes());
		start();
		// The greeting comes on the first tick after the target, at most about 3 s in, so 4.5 s
		// leaves a margin.
		Thread.sleep(4500);
		got("Steve: §61");
		got("Steve: §6Happy New Year!");
		// Exactly one greeting shows the task cancelled itself after greeting.
		assertEquals(1, Collections.frequency(Bukkit.log, "Steve: §6Happy New Year!"));
	}
}
