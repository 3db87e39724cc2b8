/*
 * Stand-in (stubs/) for the Updater, the client of a web update service that is not reachable here:
 * it says so, and checks and downloads nothing.
 */
package me.SeltaTor.main.plugin2;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class Updater {

	public enum UpdateType {
		DEFAULT
	}

	public Updater(JavaPlugin plugin, int id, File file, UpdateType type, boolean announce) {
		Logger.getLogger("Minecraft").info("[" + plugin.getDescription().getName() + "] No update service is reachable here: nothing was checked or downloaded.");
	}
}
