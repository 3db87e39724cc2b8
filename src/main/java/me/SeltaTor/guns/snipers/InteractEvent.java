/*
 * On each right-click in the air, scans every sniper Gun the plugin holds and calls shoot on the
 * one whose stack equals the held item.
 */
package me.SeltaTor.guns.snipers;

import me.SeltaTor.guntypes.Gun;
import me.SeltaTor.main.plugin2.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Listens for right-clicks in the air and fires whichever registered sniper matches the held item
 * exactly.
 */
public class InteractEvent implements Listener {

	private Main plugin;

	public InteractEvent(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() != Action.RIGHT_CLICK_AIR) {
			return;
		}
		Gun gun = null;
		// The loop does not stop at a match. If several guns equal the held item, the last one in
		// the map's iteration order shoots.
		for (Gun aGun : plugin.getGunsSniper().values()) {
			if (aGun.asItemStack().equals(p.getItemInHand())) {
				gun = aGun;
			}
		}
		if (gun == null) {
			return;
		}
		gun.shoot(p);
	}

}
