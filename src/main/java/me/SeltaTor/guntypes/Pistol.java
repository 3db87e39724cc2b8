/*
 * Abstract pistol base that sets muzzleVelocity 1000 and rpm 20. Each subclass starts with the
 * same gun item, iron horse armor named Deagle in blue, unless it replaces gun.
 */
package me.SeltaTor.guntypes;

import me.SeltaTor.main.plugin2.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public abstract class Pistol extends Gun {

	public Pistol(Main instance) {
		super(instance);
		this.muzzleVelocity = 1000;
		this.rpm = 20;
		ItemStack item = new ItemStack(Material.IRON_BARDING);
		ItemMeta itemm = item.getItemMeta();
		itemm.setDisplayName(ChatColor.BLUE + "Deagle");
		item.setItemMeta(itemm);
		this.gun = item;
	}

}
