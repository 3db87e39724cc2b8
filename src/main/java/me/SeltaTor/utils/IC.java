/*
 * Adds one item of the given material, with a blue display name, to an inventory used as a menu.
 */
package me.SeltaTor.utils;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IC
{
	public void addItem(Inventory menu, Material mat, String name)
	{
		ItemStack is = new ItemStack(mat);

		ItemMeta im = is.getItemMeta();
		// The blue color code is prepended to the name, so every item added here shows in blue.
		im.setDisplayName(ChatColor.BLUE + name);
		is.setItemMeta(im);
		menu.addItem(is);
	}
}
