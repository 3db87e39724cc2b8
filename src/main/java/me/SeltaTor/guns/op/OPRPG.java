/*
 * Fires a fireball when a player right-clicks in the air while holding an item equal to a gold
 * barding named "OPRPG" with three dark-purple lore lines. The reference stack is rebuilt on each
 * interact event.
 */
package me.SeltaTor.guns.op;

import java.util.Arrays;

import me.SeltaTor.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OPRPG implements Listener{
	
	public static Main plugin;
	public OPRPG(Main instance){plugin = instance;}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		// The item /OPRPG hands out, its three lore lines included.
		ItemStack gun = new ItemStack(Material.GOLD_BARDING);
		ItemMeta gunm = gun.getItemMeta();
		gunm.setDisplayName(ChatColor.BLUE + "OPRPG");
		gunm.setLore(Arrays.asList(ChatColor.DARK_PURPLE
				+ "en gång i tiden var det ett chips som var helt",
				ChatColor.DARK_PURPLE
						+ " ensam sen så gick den på en dödnings",
						ChatColor.DARK_PURPLE + " sträcka och döda alla kor ihela världen"));
		gun.setItemMeta(gunm);
		// The lore is part of the match. A gold barding with another name or lore, such as the
		// LMG, or a stack larger than one, does not fire. The item is tested before the action,
		// unlike RPG, but the outcome is the same.
		if(e.getItem() == null || !e.getItem().equals(gun)) return;
		if(!e.getAction().equals(Action.RIGHT_CLICK_AIR)) return;
		e.getPlayer().launchProjectile(Fireball.class);
	}

}
