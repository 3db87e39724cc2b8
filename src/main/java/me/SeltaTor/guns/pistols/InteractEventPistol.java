package me.SeltaTor.guns.pistols;

import me.SeltaTor.guntypes.Gun;
import me.SeltaTor.main.plugin2.Main;

import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Listens for right-clicks in the air and fires whichever registered pistol matches the held item
 * exactly.
 */
public class InteractEventPistol implements Listener {

	private Main plugin; // Referencing your main class
	
	public InteractEventPistol(Main instance) {
		plugin = instance; // keeps the main class instance for later lookups
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer(); // get the player who interacted with your item!
		if (e.getAction() != Action.RIGHT_CLICK_AIR) {
			return; // to make sure we only check for this gun when the player right clicks this gun in their hands.
		}
		Gun gun = null; // we null this out so we can check it later
		for (Gun aGun : plugin.getGunsPistol().values()) { // get all registered guns
			// Matches on ItemStack equality, so the held item must have the same type, amount and
			// display name as the gun's own item.
			if (aGun.asItemStack().equals(p.getItemInHand())) { // checking if they are holding this gun.
				gun = aGun; // setting gun to this gun, so that we can use it later.
			}
		}
		if (gun == null) {
			return; // If there is no gun after checking, there is no gun in their hand!
		}
		gun.shoot(p); // Fire the held gun.
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e){
		// Applies to every fireball hit, not only those shot from a pistol.
		if (e.getDamager() instanceof Fireball)
			e.setDamage(100); // Fireball hits kill instantly.
	}

}
