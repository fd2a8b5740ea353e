// Stand-in for the server's API.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public Timer timer = new Timer();
	private List<TimerTask> tasks = new ArrayList<>();

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		TimerTask t = new TimerTask() {
			// Runs on a Timer thread, not on Bukkit's main server thread.
			public void run() { synchronized (Bukkit.class) { task.run(); } }
		};
		tasks.add(t);
		timer.scheduleAtFixedRate(t, delay * 50, period * 50);
		return tasks.size();
	}

	public void cancelTask(int id) { tasks.get(id - 1).cancel(); }
}
