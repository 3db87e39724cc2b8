/*
 * Makes explosion damage temporary: blocks destroyed by an entity explosion drop nothing, and each
 * is rebuilt with its old type and data after a delay, with a break-particle effect.
 */
package me.SeltaTor.game;

import me.SeltaTor.main.plugin2.Main;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class DestroyManagement implements Listener {
	
	private Main plugin;
	public DestroyManagement(Main instance){
		plugin = instance;
	}
	
	@EventHandler
	public void onExplode(EntityExplodeEvent e){
		// A yield of 0 stops the destroyed blocks from dropping items, so rebuilding them later
		// does not leave their drops behind as well.
		e.setYield(0);
		for(final Block b : e.blockList()) {
			final Material m = b.getType();
			// Type and data are read now, before the explosion clears the block; these final
			// copies are what the delayed task writes back.
			final byte blockState = b.getData();
			
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin , new Runnable(){
				
				@Override
				public void run() {
					b.setType(m);
					b.setData(blockState);
					b.getWorld().playEffect(b.getLocation(), Effect.STEP_SOUND, b.getTypeId());
				}
				
			} , 300);
		}
	}
	
}
