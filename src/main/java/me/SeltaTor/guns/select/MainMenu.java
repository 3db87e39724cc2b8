/*
 * Shows a nine-slot category menu and reacts to clicks in it. openMain fills six named category
 * items. The click handler finds the menu by its title and cancels the click so items cannot be
 * taken. Picking the assault entry opens the selector through the held Assault instance.
 */
package me.SeltaTor.guns.select;

import me.SeltaTor.main.plugin2.Main;
import me.SeltaTor.utils.IC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MainMenu implements Listener {

	private Main main; // Referencing your main class
	
	public MainMenu(Main instance) {
		main = instance; // keeps the main class instance for later lookups
		assault = new Assault(main); // created after main is set so it gets the real instance
	}
	
	private IC ic = new IC();
	private Assault assault;
	
	public void openMain(Player player) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.BLUE + "Main Menu");
		ic.addItem(inv, Material.DIAMOND_BARDING, "Assault Rifles");
		ic.addItem(inv, Material.DIAMOND_BARDING, "Snipers");
		ic.addItem(inv, Material.GOLD_BARDING, "Launchers");
		ic.addItem(inv, Material.GOLD_BARDING, "Shotguns");
		ic.addItem(inv, Material.IRON_BARDING, "Pistols");
		ic.addItem(inv, Material.IRON_BARDING, "SMGs");
		player.openInventory(inv);
	}
	
	@EventHandler
	public void onInteract(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The menu is recognised only by this title, so it must match the one set in openMain
		// exactly, colour code included.
		if (e.getInventory().getName().equals(ChatColor.BLUE + "Main Menu")) {
			e.setCancelled(true);
			ItemStack clicked = e.getCurrentItem();
			if (clicked == null || !clicked.hasItemMeta() || !clicked.getItemMeta().hasDisplayName()) {
				return; // empty slot or an item without a name
			}
			// Colour codes are stripped so the label matches plain text; only Assault Rifles is
			// handled, and any other label leaves the menu open with nothing else done.
			switch(ChatColor.stripColor(clicked.getItemMeta().getDisplayName())) {
			case "Assault Rifles":
				p.closeInventory();
				assault.openAssault(p);
			}
		}
	}
}
