/*
 * Holds the state all guns share and their firing routine. Subclass constructors call
 * super(instance) to store the plugin, then set the protected fields, and concrete guns supply
 * asItemStack. shoot reads the ammo stack through getAmmo.
 */
package me.SeltaTor.guntypes;

import java.util.HashMap;
import java.util.UUID;

import me.SeltaTor.main.plugin2.Main;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.inventory.ItemStack;

public abstract class Gun {

	protected HashMap<UUID, Long> map = new HashMap<>();

	protected String name;
	protected double rpm;
	protected double accuracy;
	protected Material baseMaterial;
	protected ItemStack ammo;
	protected ItemStack gun;
	protected int muzzleVelocity;
	public Main plugin;

	public Gun(Main instance) {
		plugin = instance;
	}

	public String getName() {
		return name;
	}

	public abstract ItemStack asItemStack();

	/**
	 * Returns rpm as it is, with no conversion.
	 */
	public double reload() {
		return rpm;
	}

	/**
	 * Fires only if the inventory holds an item similar to the ammo stack. It then launches a
	 * snowball, removes a copy of that stack, resyncs the client and plays smoke and a sound.
	 */
	public void shoot(Player player) {
		if (player.getInventory().containsAtLeast(new ItemStack(getAmmo()), 1)) {
			player.launchProjectile(Snowball.class);
			player.getInventory().removeItem(new ItemStack(getAmmo()));
			player.updateInventory();
			player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 0);
			player.getWorld().playSound(player.getLocation(), Sound.GHAST_FIREBALL, 1f, 0.0f);
		}
	}

	public ItemStack getAmmo() {
		return ammo;
	}

	public ItemStack getGun() {
		return gun;
	}

}
