/*
 * Fires a fireball with explosion yield 10 from the held Anza, then blocks that player from firing
 * again for 80 ticks. shoot needs at least one fireball item and calls reload before it launches,
 * so the lock is set before the shot, and then it takes one fireball. reload lists the player's
 * name and schedules a task that removes the name and gives one fireball back, so the ammo is only
 * held back during the wait.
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

public class Anza extends Launcher {

	public Anza(Main instance) {
		super(instance);
		ammo = new ItemStack(Material.FIREBALL);
		name = "Anza";
		rpm = 20;
	}
	
	/**
	 * Names of players with a pending reload task; since it is static, every Anza instance shares
	 * one list.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	public void reload(final Player p, final ArrayList<String> al, long t) {
		// A name already in the list returns here, so each player has at most one pending task per
		// list.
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
		itemm.setDisplayName(ChatColor.BLUE + "Anza");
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
			if (isReloading.contains(player.getName())) {
				return;
			}
			// At 20 ticks a second, 80L is about a four-second wait.
			reload(player, isReloading, 80L);
			final Fireball f = player.launchProjectile(Fireball.class);
			f.setYield(10.0F);
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
		}
	}
	
}
