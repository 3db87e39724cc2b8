/*
 * Fires a yield-10 fireball from the held RPG and then locks the shooter for 80 ticks. shoot
 * checks for a fireball item and for the static lock, calls reload to list the name and schedule
 * the unlock, and only then launches and takes one fireball. The scheduled task gives that
 * fireball back when it unlocks the player.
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

public class RPG extends Launcher {

	public RPG(Main instance) {
		super(instance);
		ammo = new ItemStack(Material.FIREBALL);
		name = "RPG";
		rpm = 20;
	}
	
	/**
	 * Shared across RPG instances because it is static; it holds the names of players who are
	 * waiting to fire again.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	public void reload(final Player p, final ArrayList<String> al, long t) {
		// A listed name returns at once, so one player cannot have two unlock tasks.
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
		itemm.setDisplayName(ChatColor.BLUE + "RPG");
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
			// The lock comes before the launch, so a second click in the same tick already finds
			// the name listed.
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
