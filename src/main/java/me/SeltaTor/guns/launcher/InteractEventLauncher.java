/*
 * Sends right-clicks in the air to the launcher whose item equals the one in hand, and sets the
 * damage from any Fireball to 100.
 */
package me.SeltaTor.guns.launcher;

import me.SeltaTor.guntypes.Gun;
import me.SeltaTor.main.plugin2.Main;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractEventLauncher implements Listener {
	
	private Main plugin;

	public InteractEventLauncher(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_AIR) {
			return;
		}
		Gun gun = null;

		// Every launcher is checked. If more than one matched, the last one wins; with no match,
		// nothing fires.
		for (Gun aGun : plugin.getGunsLaunchers().values()) {
			if (aGun.asItemStack().equals(p.getItemInHand())) {
				gun = aGun;
			}
		}
		if (gun == null) {
			return;
		}
		gun.shoot(p);
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		// This covers every fireball, whether or not one of these launchers fired it.
		if(e.getDamager() instanceof Fireball) {
			e.setDamage(100.0);
		}
	}

}
