/*
 * Counts down to the instant built from the plugin's date and time strings: a repeating task
 * broadcasts the whole seconds left once ten or fewer remain, then a greeting picked by the
 * configured language, and cancels itself.
 */
package de.jalnoto.fw.listener;

import de.jalnoto.fw.main.Main;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.bukkit.Bukkit;

public class CountdownEvent {

	private Main plugin;
	/**
	 * Scheduler id kept so the running task can cancel itself at zero.
	 */
	private int task;

	public CountdownEvent(Main main) {
		this.plugin = main;
	}

	public void start() {
		final long target;
		try {
			target = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(this.plugin.date + " " + this.plugin.time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return;
		}

		// Runs every second; the seconds left are rounded up, so the last broadcast is 1.
		this.task = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.plugin, new Runnable() {

			@Override
			public void run() {
				// With 1500 ms left: (1500 + 999) / 1000 = 2.
				long left = (target - System.currentTimeMillis() + 999) / 1000;

				if (left <= 0) {
					if (plugin.cfg.getString("Firework.language").equalsIgnoreCase("DE")) {
						Bukkit.broadcastMessage("§6Frohes neues Jahr!");
					} else
						Bukkit.broadcastMessage("§6Happy New Year!");
					Bukkit.getScheduler().cancelTask(task);
				} else if (left <= 10) {
					Bukkit.broadcastMessage("§6" + left);
				}
			}
		}, 0, 20);
	}
}
