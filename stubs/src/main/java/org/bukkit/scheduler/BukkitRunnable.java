/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private BukkitScheduler.Task task;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		task = Bukkit.getScheduler().schedule(this, delay, period);
	}

	public void cancel() {
		// Cancelling before scheduling throws NullPointerException here, where Bukkit throws
		// IllegalStateException.
		task.cancel();
	}
}
