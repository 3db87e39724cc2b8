/*
 * Fires arrows from the held Deagle in eight-shot magazines, with the count per player name in
 * bullets. Unlike the other pistols, the Deagle builds its display item once, in the constructor.
 * shoot needs an arrow item, lowers the count and launches a fast arrow. Once the count reaches 0,
 * the next attempt calls reload, which blocks firing for 80 ticks and then restores eight arrows
 * and a count of 8.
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

public class Deagle extends Pistol {

	public Deagle(Main plugin) {
		super(plugin);
		ammo = new ItemStack(Material.ARROW);
		name = "Deagle";
		rpm = 100;
		// The stack is stored in the inherited gun field, and asItemStack returns getGun() rather
		// than building a new stack.
		ItemStack item = new ItemStack(Material.IRON_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE + "Deagle");
		item.setItemMeta(itemm);
		gun = item;
	}

	/**
	 * Shots left for each player, by name (8 for one not listed). The reload lock below is static and
	 * shared by every Deagle.
	 */
	HashMap<String, Integer> bullets = new HashMap<String, Integer>();
	
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	public void reload(final Player p, final ArrayList<String> al, long t) {
		if (al.contains(p.getName())) {
			return;
		}
		al.add(p.getName());
		// After t ticks, the task unlocks the player, returns the eight arrows the magazine used
		// and refills the count.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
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
	public double reload() {
		return rpm;
	}

	@Override
	public ItemStack asItemStack() {
		return getGun();
	}
	
	@Override
	public void shoot(final Player player) {
		if (player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 1)) {
			// Only an exact 0 starts a reload. A new player has 8, so shots one to eight fire, and
			// the ninth locks and returns with the count at -1.
			if (bullets.getOrDefault(player.getName(), 8) == 0) {
				reload(player, isReloading, 80L);
			}
			bullets.put(player.getName(), bullets.getOrDefault(player.getName(), 8) - 1);
			// This check comes after the decrement, so the attempt that starts a reload does not
			// fire, and neither do attempts during the wait.
			if (isReloading.contains(player.getName())) {
				return;
			}
			final Arrow a = player.launchProjectile(Arrow.class);
			a.setVelocity(player.getLocation().getDirection().normalize().multiply(100.0F));
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
		}
	}
	
}
