/* Stand-in (stubs/) for the Bukkit API: tasks run as the console's tick lets time pass, 20 ticks a second. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	public static class Task {

		private final Runnable runnable;
		private long nextTick;
		private final long period;
		private boolean cancelled;

		Task(Runnable runnable, long nextTick, long period) {
			this.runnable = runnable;
			this.nextTick = nextTick;
			this.period = period;
		}

		public void cancel() {
			cancelled = true;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int lastId;

	/** Runs the task once, delay ticks from now; returns its id. */
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		schedule(task, delay, 0);
		return ++lastId;
	}

	/** A period of 0 runs the task once. */
	public Task schedule(Runnable runnable, long delay, long period) {
		Task task = new Task(runnable, currentTick + Math.max(1, delay), period);
		tasks.add(task);
		return task;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (!task.cancelled && task.nextTick == currentTick) {
					try {
						task.runnable.run();
					} catch (RuntimeException e) {
						Server.print("A scheduled task threw an exception");
						e.printStackTrace(System.out);
					}
					task.nextTick += task.period;
					// A period of 0 ends the task here, while Bukkit's runTaskTimer runs such a
					// task every tick.
					task.cancelled |= task.period == 0;
				}
			}
			tasks.removeIf(task -> task.cancelled);
		}
	}
}
