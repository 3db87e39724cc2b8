/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static void broadcastMessage(String message) {
		Server.print("[Broadcast] " + message);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	/** The online player of that name, in any case, or null. */
	public static Player getPlayer(String name) {
		// Exact names only; Bukkit also matches the start of a name.
		return server.players.get(name.toLowerCase());
	}

	/** The holder is not kept: these inventories belong to no block or entity. */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}
}
