/*
 * Reacts to every item a player consumes, with no check on which item: it grants flight, spawns an
 * iron golem at the player and a zombie nearby, seats the player on that zombie and sets health to
 * 20.
 */
package me.JalmeTro.GunWars.KillStreaks;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class DragonFire implements Listener {

	public String pn = ChatColor.BLUE + "[" + ChatColor.RED + ChatColor.BOLD
			+ "Gun" + ChatColor.GREEN + ChatColor.BOLD + "Wars" + ChatColor.BLUE + "] ";
	
	
	@EventHandler
	public void onInteract(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		p.sendMessage(pn + ChatColor.LIGHT_PURPLE + " YOU CAN FLY NOW! GO KILL THEM!");
		p.setAllowFlight(true);
		p.setFlying(true);
		p.getWorld().spawnCreature(p.getLocation(), EntityType.IRON_GOLEM);
		// The zombie spawns offset by 10 blocks on both the x and z axes from the player's
		// position.
		LivingEntity b = p.getWorld().spawnCreature(p.getLocation().add(10.0, 0, 10.0), EntityType.ZOMBIE);
		b.setPassenger(p);
		p.setHealth(20.0);
	}
}
