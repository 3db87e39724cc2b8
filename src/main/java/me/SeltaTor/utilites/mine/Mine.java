/*
 * Handles every player interaction by building a wooden spade with a blue "Mine Placer" name and,
 * on right-clicking a block, setting a direction on that block's location.
 */
package me.SeltaTor.utilites.mine;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Mine implements Listener {
	
	@EventHandler
	@SuppressWarnings("deprecation")
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack mineplacer = new ItemStack(Material.WOOD_SPADE);
		ItemMeta mineplacerm = mineplacer.getItemMeta();
		mineplacerm.setDisplayName(ChatColor.BLUE + "Mine Placer");
		// Only a right-click on a block has a clicked block, so getClickedBlock below is non-null.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The direction is the player's facing, scaled by 10.
			e.getClickedBlock().getLocation().setDirection(p.getLocation().add(0, 5, 0).getDirection().multiply(10.0F));
			
		}
		
	}
	

}
