/*
 * Shoots a fireball with yield 100, the largest of these launchers, each time the holder
 * right-clicks, as long as a fireball item is in the inventory and the player is not locked. shoot
 * calls reload with 80 ticks before launching: reload lists the name, and a scheduled task later
 * unlists it, sends the ready message and gives one fireball back. Until then, each further shot
 * returns at the lock check.
 */
package me.SeltaTor.guns.launcher;

import java.util.ArrayList;

import me.SeltaTor.guntypes.Launcher;
import me.SeltaTor.main.plugin2.Main;
import me.SeltaTor.utils.IMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Panzerschreck extends Launcher {

	public Panzerschreck(Main instance) {
		super(instance);
		ammo = new ItemStack(Material.FIREBALL);
		name = "Panzerschreck";
		rpm = 20;
	}
	
	/**
	 * Static, so every Panzerschreck instance reads and writes the same set of locked names.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	public void reload(final Player p, final ArrayList<String> al, long t) {
		// Stops a second task from being scheduled while one is still pending for this player.
		if (al.contains(p.getName())) {
			return;
		}
		al.add(p.getName());
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			@Override
			public void run() {
				al.remove(p.getName());
				IMessage.sendMessage(p, "You can now shoot again!");
				p.getInventory().addItem(getAmmo());
			}
		}, t);
	}

	@Override
	public ItemStack asItemStack() {
		ItemStack item = new ItemStack(Material.GOLD_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE + "Panzerschreck");
		item.setItemMeta(itemm);
		return item;
	}

	@Override
	public double reload() {
		// Returns rpm, which the constructor sets to 20.
		return rpm;
	}
	
	@Override
	public void shoot(final Player player) {
		if (player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 1)) {
			if (isReloading.contains(player.getName())) {
				return;
			}
			reload(player, isReloading, 80L);
			final Fireball f = player.launchProjectile(Fireball.class);
			f.setYield(100.0F);
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
		}
	}
	
}
