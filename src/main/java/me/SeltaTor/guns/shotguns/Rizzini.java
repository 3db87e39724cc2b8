package me.SeltaTor.guns.shotguns;

import java.util.ArrayList;

import me.SeltaTor.guntypes.Shotgun;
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

/**
 * Shotgun that fires nine snowball pellets per shot and refills ammo after a delayed reload.
 */
public class Rizzini extends Shotgun {

	public Rizzini(Main plugin) {
		super(plugin);

		ammo = new ItemStack(Material.SNOW_BALL);

		name = "Rizzini";

		rpm = 100;

	}

	int bullets = 8;
	/**
	 * Static, so the reload lock is shared by every Rizzini instance and keyed by player name.
	 */
	public static ArrayList<String> isReloading = new ArrayList<String>();

	/**
	 * Locks the player by name, then after t ticks unlocks them and gives 8 ammo items; a second
	 * call during the wait does nothing.
	 */
	public void reload(final Player p, final ArrayList<String> al, long t) {
		if (al.contains(p.getName())) {
			return; // Already reloading.
		}
		al.add(p.getName());
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
			public void run() {
				al.remove(p.getName());
				IMessage.sendMessage(p, "You can now shoot again!");
				// Eight separate adds give 8 ammo, fewer than the nine used per shot.
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				p.getInventory().addItem(getAmmo());
				bullets = 8;
			}
		}, t);
	}

	@Override
	public ItemStack asItemStack() {
		// This is where you will make item meta for this gun that all guns will be different!
		ItemStack item = new ItemStack(Material.GOLD_BARDING); // Gold barding model for the gun.
		ItemMeta itemm = item.getItemMeta(); // Getting the meta so we can change it's display name.
		itemm.setDisplayName(ChatColor.BLUE + "Rizzini");
		item.setItemMeta(itemm); // This is needed to change the item meta data.
		return item; // WE need to return the item we are making here..
	}

	@Override
	public double reload() {
		return rpm;
	}

	public boolean reloading = false;
	@SuppressWarnings("deprecation")
	@Override
	public void shoot(Player player) {
		// Each of the nine pellets below takes one ammo item, so a shot needs nine.
		if (player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 9)) {
			if (reloading)
				reloading = false; // Makes sure this is false just in case.
			// A player still in the reload list can't fire until the delayed task clears them.
			if (isReloading.contains(player.getName())) {
				return;
			}
			reloading = true;
			// Nine pellets per shot, each launched along the look direction and scaled to speed
			// 100.
			for (int i = 0; i < 9; i++) {
				Snowball s = player.launchProjectile(Snowball.class);
				s.setVelocity(player.getLocation().getDirection().normalize().multiply(100));
				player.getInventory().removeItem(new ItemStack(getAmmo()));
			}
			player.updateInventory(); // Refreshes the client's view of the ammo.
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1, 0);
			// 100 ticks is about 5 seconds at the server's normal 20 ticks per second.
			reload(player, isReloading, 100); // Calling the reload task
		}
	}
}
