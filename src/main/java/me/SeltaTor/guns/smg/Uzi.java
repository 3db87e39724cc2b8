/*
 * Gives a player a submachine gun that fires snowballs from a 32-round magazine. A call to shoot
 * requires a snowball item in the inventory and a name not held in the static isReloading. It
 * decrements the player's entry in bullets, and when the last round is fired it calls reload.
 * After the delay, the reload task unlocks the player, stores 32 again and adds 32 snowball items.
 */
package me.SeltaTor.guns.smg;

import java.util.ArrayList;
import java.util.HashMap;

import me.SeltaTor.guntypes.SMG;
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

public class Uzi extends SMG{

	public Uzi(Main instance) {
		super(instance);
		ammo = new ItemStack(Material.SNOW_BALL);
		name = "Uzi";
		rpm = 20;
	}
	
	/**
	 * Rounds left in each player's magazine, by name; a player not listed has a full one of 32.
	 */
	HashMap<String, Integer> bullets = new HashMap<String, Integer>();
	/**
	 * Static, so one list serves all Uzi instances; shoot refuses to fire for any name on it.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();
	
	/**
	 * The duplicate check keeps a single pending task per player; delay counts server ticks.
	 */
	public void reload(final Player player, final ArrayList<String> reloading, long delay){
		if(reloading.contains(player.getName()))return;
		reloading.add(player.getName());
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			@Override
			public void run() {
				// This local shadows the field, so the map is reached through Uzi.this.
				int bullets = 32;
				reloading.remove(player.getName());
				IMessage.sendMessage(player, "You can now shoot again!");
				Uzi.this.bullets.put(player.getName(), 32);
				while(bullets!=0){
					bullets--;
					player.getInventory().addItem(getAmmo());
				}
			}
		}, delay);
	}
	
	public ItemStack asItemStack() {
		// Compared by equals with the held item, so material, blue name and amount 1 all have to
		// match.
		ItemStack item = new ItemStack(Material.IRON_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE + "Uzi");
		item.setItemMeta(itemm);
		return item;
	}
	
	public void shoot(Player player) {
		if(player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 1)){
			if(isReloading.contains(player.getName()))return;
			// A count of 1 means this is the last round: it fires, the count stays at 1, and an
			// 80-tick reload begins; otherwise the stored count drops by one, starting from a
			// default of 32.
			if(bullets.getOrDefault(player.getName(), 32) == 1){
				reload(player, isReloading, 80);
			}else{
				bullets.put(player.getName(), bullets.getOrDefault(player.getName(), 32) - 1);
			}
			Snowball snowball  = player.launchProjectile(Snowball.class);
			snowball.setVelocity(player.getLocation().getDirection().normalize().multiply(100));
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(),
					Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(),
					Sound.GHAST_FIREBALL, 1, 0);
			
		}
	}
}
