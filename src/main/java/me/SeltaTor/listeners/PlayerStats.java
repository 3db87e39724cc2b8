/*
 * Counts kills and deaths when a player dies, but only when the killer is a player. Keys are the
 * UUID followed directly by Kills or Deaths. A missing key reads as 0, so a first death stores 1.
 * Stats.yml is rewritten after each counted death.
 */
package me.SeltaTor.listeners;

import me.SeltaTor.main.plugin2.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerStats implements Listener {
	
	private Main main;
	
	public PlayerStats(Main ins) {
		this.main = ins;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player killed = e.getEntity().getPlayer();
		if (e.getEntity().getKiller() instanceof Player) {
			Player killer = e.getEntity().getKiller();
			main.playerStats.set(killed.getUniqueId() + "Deaths", (main.playerStats.getInt(killed.getUniqueId() + "Deaths") + 1));
			main.playerStats.set(killer.getUniqueId() + "Kills", (main.playerStats.getInt(killer.getUniqueId() + "Kills") + 1));
			main.saveConfig(main.playerStats, main.stats);
		}
	}

}
