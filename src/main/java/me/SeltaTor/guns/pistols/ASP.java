/*
 * Fires fast arrows from the held ASP in magazines of eight, counted per player name in bullets.
 * Each shot needs one arrow item and lowers the count. When the count is already 0, shoot calls
 * reload, which locks the player for 80 ticks, then gives back eight arrows and resets the count
 * to 8. Each arrow leaves along the look direction at 100 blocks per tick.
 */
package me.SeltaTor.guns.pistols;

import java.util.ArrayList;
import java.util.HashMap;

import me.SeltaTor.guntypes.Pistol;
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

public class ASP extends Pistol {

	public ASP(Main plugin) {
		super(plugin);
		ammo = new ItemStack(Material.ARROW);
		name = "ASP";
		rpm = 100;
	}

	/**
	 * Shots left for each player, by name (8 for one not listed). isReloading is static, so the lock
	 * is per class.
	 */
	HashMap<String, Integer> bullets = new HashMap<String, Integer>();
	
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	public void reload(final Player p, final ArrayList<String> al, long t) {
		if (al.contains(p.getName())) {
			return;
		}
		al.add(p.getName());
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			// Runs on the main thread after t ticks. Adding one arrow eight times matches the
			// count of 8 set at the end.
			@Override
			public void run() {
				al.remove(p.getName());
				IMessage.sendMessage(p, "You can now shoot again!");
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				bullets.put(p.getName(), 8);
			}
		}, t);
	}
	
	@Override
	public ItemStack asItemStack() {
		ItemStack item = new ItemStack(Material.IRON_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE + "ASP");
		item.setItemMeta(itemm);
		return item;
	}

	@Override
	public double reload() {
		return rpm;
	}

	@Override
	public void shoot(final Player player) {
		if (player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 1)) {
			// Worked case: a new player starts at 8, so the eighth shot leaves 0. The ninth shot
			// starts the reload, drops the count to -1 and returns without firing.
			if (bullets.getOrDefault(player.getName(), 8) == 0) {
				reload(player, isReloading, 80L);
			}
			bullets.put(player.getName(), bullets.getOrDefault(player.getName(), 8) - 1);
			// Attempts during the wait still lower the count below zero; the scheduled task sets
			// it back to 8.
			if (isReloading.contains(player.getName())) {
				return;
			}
			final Arrow a = player.launchProjectile(Arrow.class);
			// getDirection gives a unit vector, so the speed is 100 at any pitch.
			a.setVelocity(player.getLocation().getDirection().normalize().multiply(100.0F));
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
		}
	}
	
}
