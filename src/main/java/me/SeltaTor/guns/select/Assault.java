/*
 * Builds and opens a nine-slot assault rifle menu for one player. The AK47 entry is added every
 * time, and each other rifle is added only when the player's name appears in the owned-weapons
 * list stored under that rifle's key.
 */
package me.SeltaTor.guns.select;

import me.SeltaTor.main.plugin2.Main;
import me.SeltaTor.utils.IC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

public class Assault implements Listener {

	private Main plugin; // Referencing your main class
	
	public Assault(Main instance) {
		plugin = instance; // keeps the main class instance for later lookups
	}
	
	private IC ic = new IC();

	public void openAssault(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Assault Rifle Selector");
		ic.addItem(inv, Material.DIAMOND_BARDING, "AK47");
		if (plugin.ownedWeapons.getStringList("AK74").contains(player.getName()))
			ic.addItem(inv, Material.DIAMOND_BARDING, "AK74");
		if (plugin.ownedWeapons.getStringList("FAMAS").contains(player.getName()))
			ic.addItem(inv, Material.DIAMOND_BARDING, "FAMAS");
		// The list key is SCARH while the menu label is SCAR-H, so the key and the label must be
		// changed separately.
		if (plugin.ownedWeapons.getStringList("SCARH").contains(player.getName()))
			ic.addItem(inv, Material.DIAMOND_BARDING, "SCAR-H");
		player.openInventory(inv);
	}
}
