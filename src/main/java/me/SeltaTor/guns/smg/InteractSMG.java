/*
 * Routes right-clicks into the air to the submachine gun whose item the player is holding. It also
 * sets the damage dealt by any snowball to 3.0.
 */
package me.SeltaTor.guns.smg;

import me.SeltaTor.guntypes.Gun;
import me.SeltaTor.main.plugin2.Main;

import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractSMG implements Listener{

	private Main plugin;
	public InteractSMG(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if (!event.getAction().equals(Action.RIGHT_CLICK_AIR))
			return;
		Gun gun = null;

		// If several guns match, the last one found is used.
		for (Gun aGun : plugin.getGunsSMG().values()) {
			if (aGun.asItemStack().equals(player.getItemInHand()))
				gun = aGun;

		}
		if (gun == null)
			return;
		gun.shoot(player);
	}

	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent event){
		// This applies to every snowball, whether or not a gun fired it.
		if(event.getDamager() instanceof Snowball){
			event.setDamage(3.0);
		}
	}
}
