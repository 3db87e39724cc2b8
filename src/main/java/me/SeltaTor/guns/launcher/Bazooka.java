/*
 * Launches a yield-20 fireball from the held Bazooka, spending one fireball item and locking the
 * shooter for 80 ticks. The order in shoot matters: the ammo check comes first, then the static
 * lock check, then reload marks the player before the launch. The task that reload schedules
 * clears the mark and returns one fireball, so a player who fires keeps the same fireball count
 * once the wait ends.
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

public class Bazooka extends Launcher {

	public Bazooka(Main instance) {
		super(instance);
		ammo = new ItemStack(Material.FIREBALL);
		name = "Bazooka";
		rpm = 20;
	}
	
	/**
	 * One static list for the whole class, so the lock follows the player name and not the Bazooka
	 * object.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	public void reload(final Player p, final ArrayList<String> al, long t) {
		// A second call while a task is pending does nothing, so the returned fireball is never
		// doubled.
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
		itemm.setDisplayName(ChatColor.BLUE + "Bazooka");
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
			reload(player, isReloading, 80L);
			final Fireball f = player.launchProjectile(Fireball.class);
			f.setYield(20.0F);
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
		}
	}
	
}
