/*
 * Fires the matching assault gun when a player right-clicks into the air, and sets the damage of
 * every snowball hit to 5.
 */
package me.SeltaTor.guns.assault;

import me.SeltaTor.guntypes.Gun;
import me.SeltaTor.main.plugin2.Main;

import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractAssault implements Listener {
	
	private Main plugin;
	public InteractAssault(Main instance){
		plugin = instance;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Only clicks into the air fire; clicking a block returns here.
		if(e.getAction() != Action.RIGHT_CLICK_AIR){
			return;
		}
		Gun gun = null;
		for(Gun aGun : plugin.getGunsAssault().values()){
			// ItemStack.equals compares type, amount and meta, so the held item must equal a gun's
			// asItemStack, display name included. If several matched, the last one iterated wins.
			if(aGun.asItemStack().equals(p.getItemInHand())){
				gun = aGun;
			}
		}
		if(gun == null){
			return;
		} else {
			gun.shoot(p);
		}
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Snowball){
			// This applies to every snowball hit, not only ones fired through a gun.
			e.setDamage(5);
		}
	}
	
}
