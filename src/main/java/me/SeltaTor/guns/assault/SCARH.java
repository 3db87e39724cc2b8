/*
 * Defines the SCAR-H assault rifle, a diamond horse-armor item named in blue that fires a fast
 * snowball and removes snowball ammo per shot. A 32-round clip per player is counted in bullets.
 * When one round is left, that shot still fires and calls reload. During the 80-tick delay the
 * listed name makes shoot return early. After it the clip is reset and 32 snowballs are returned.
 */
package me.SeltaTor.guns.assault;

import java.util.ArrayList;
import java.util.HashMap;

import me.SeltaTor.guntypes.Assault;
import me.SeltaTor.main.plugin2.Main;
import me.SeltaTor.utils.IMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SCARH extends Assault  {
	
	public SCARH(Main instance) {
		super(instance);
		
		ammo = new ItemStack(Material.SNOW_BALL);
		name = "SCAR-H";
		rpm = 20;
	}

	/** Rounds left in each player's clip, by name; a player not listed has a full clip of 32. */
	HashMap<String, Integer> bullets = new HashMap<String, Integer>();
	/**
	 * Static, so the reloading list is shared across every SCARH instance.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	 /**
	  * A player already listed gets no second task, so a reload schedules exactly one refill after
	  * t ticks.
	  */
	 public void reload(final Player p, final ArrayList<String> al, long t) {
	    if (al.contains(p.getName())) {
	    	
	    	return;
	    }
	    al.add(p.getName());
	    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
	      
	    	// When the delay ends, the task hands back 32 snowballs and resets the player's clip
	    	// counter to 32.
	    	int bullets2 = 32;
	    	
	    	public void run() {
	        al.remove(p.getName());
	        IMessage.sendMessage(p , "You can now shoot again!");
	        bullets.put(p.getName(), 32);
	        while(bullets2 != 0){
	        	bullets2--;
	        	p.getInventory().addItem(getAmmo());
	        }
	      }
	    }, t);
	  }
	
	@Override
	public ItemStack asItemStack() {
		// The type matches the other assault guns; the "SCAR-H" display name is what lets
		// InteractAssault tell this one apart.
		ItemStack item = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE+"SCAR-H");
		item.setItemMeta(itemm);
		return item;
	}

	@Override
	public void shoot(Player player) {
		// Firing is gated on holding at least one snowball anywhere in the inventory.
		if(player.getInventory().containsAtLeast(new ItemStack(getAmmo()) , 1)) {
			if(isReloading.contains(player.getName())){
				return;
			}
			// From the default 32, shot 31 leaves 1, and shot 32 sees 1, fires, and begins the
			// 80-tick reload without storing 0.
			if(bullets.getOrDefault(player.getName(), 32) == 1){
				reload(player, isReloading, 80);
			} else {
				bullets.put(player.getName(), bullets.getOrDefault(player.getName(), 32) - 1);
			}
			Snowball a = player.launchProjectile(Snowball.class);
			// The direction is normalized before scaling, so every shot launches at speed 100.
			a.setVelocity(player.getLocation().getDirection().normalize().multiply(100f));
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
		}
	}
	
}
