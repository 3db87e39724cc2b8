/*
 * Fires one fast arrow per shot, then locks the player out of this gun until a scheduled task
 * runs. Each shot adds the player's name to the class-wide isReloading list and schedules a
 * 60-tick task. That task removes the name and returns one arrow, so after the reload the arrow
 * count is where it started.
 */
package me.SeltaTor.guns.snipers;

import java.util.ArrayList;

import me.SeltaTor.guntypes.Sniper;
import me.SeltaTor.main.plugin2.Main;
import me.SeltaTor.utils.IMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AWP extends Sniper{

	public AWP(Main plugin) {
		super(plugin);
		ammo = new ItemStack(Material.ARROW);
		name = "AWP";
		rpm = 100;
	}
	
	/**
	 * Static, so all AWP instances share one lockout list; a listed name makes shoot return.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	/**
	 * The contains check keeps a second task from being queued; each task that runs returns
	 * exactly one arrow.
	 */
	public void reload(final Player player, final ArrayList<String> reloading, long delay){
		if(reloading.contains(player.getName()))return;
		reloading.add(player.getName());
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			@Override
			public void run() {
				reloading.remove(player.getName());
				IMessage.sendMessage(player, "You can now shoot again!");
				player.getInventory().addItem(getAmmo());
			}
		}, delay);
	}
	
	public ItemStack asItemStack() {
		// Compared with the held item by equals elsewhere, so material and display name must stay
		// stable.
		ItemStack item = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE + "AWP");
		item.setItemMeta(itemm);
		return item;
	}
	
	/**
	 * Returns the rpm set in the constructor, 100 here; the lockout itself uses the 60 passed by
	 * shoot.
	 */
	public double reload() {
		return rpm;
	}
	
	public void shoot(Player player) {
		if(player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 1)){
			if(isReloading.contains(player.getName()))return;
			// Scheduled before the arrow is launched, so the lockout begins with this shot and
			// lasts 60 ticks.
			reload(player, isReloading, 60);
			Arrow arrow  = player.launchProjectile(Arrow.class);
			arrow.setVelocity(player.getLocation().getDirection().normalize().multiply(100));
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(),
					Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(),
					Sound.GHAST_FIREBALL, 1, 0);
			
		}
	}

}
