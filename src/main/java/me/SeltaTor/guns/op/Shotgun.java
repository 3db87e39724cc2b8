/*
 * Turns a named gold barding into a shotgun for a Bukkit plugin. A left click in the air with a
 * matching stack fires five snowballs. Snowball hits then deal fixed damage if the shooter holds
 * that material. The player's level gates each shot. Firing sets it to 0, and a delayed task later
 * sets it back to 1. The task is scheduled under the static plugin field, which the constructor
 * must set first.
 */
package me.SeltaTor.guns.op;

import java.util.ArrayList;

import me.SeltaTor.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Shotgun implements Listener{
	
	public static Main plugin;
	public Shotgun(Main instance){plugin = instance;}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		ItemStack gun = new ItemStack(Material.GOLD_BARDING);
		ItemMeta gunm = gun.getItemMeta();
		gunm.setDisplayName(ChatColor.BLUE + "Shotgun");
		ArrayList<String> Lore = new ArrayList<String>();
		Lore.add("Reload, dead!");
		gunm.setLore(Lore);
		gun.setItemMeta(gunm);
		// ItemStack equality also compares amount and meta, so a stack of two, or one with other
		// lore, does nothing.
		if(e.getItem() == null || !e.getItem().equals(gun)) return;
		// the player's level serves as the ammo counter
		if(!(p.getLevel()==1)) return;
		if(!e.getAction().equals(Action.LEFT_CLICK_AIR)) return;
		// Ammo is spent before launching, so further clicks return at the level check until the
		// reload task runs, which also lets the player pick up items again.
		p.setLevel(0);
		p.setCanPickupItems(false);
		Snowball snowball = p.launchProjectile(Snowball.class);
		p.launchProjectile(Snowball.class);
		p.launchProjectile(Snowball.class);
		p.launchProjectile(Snowball.class);
		p.launchProjectile(Snowball.class);
		snowball.doesBounce();
	    // 80 ticks is four seconds at the standard 20 ticks per second.
	    Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
	    	public void run(){
	    		p.setLevel(1);
	    		p.setCanPickupItems(true);
    			p.sendMessage(ChatColor.BLUE + "[" + ChatColor.RED + ChatColor.BOLD + "Gun" + ChatColor.GREEN + ChatColor.BOLD + "Wars" + ChatColor.BLUE + "] " + ChatColor.DARK_BLUE + ChatColor.BOLD + "You have been given 1 ammo!");
	        }
		}, 80L);
	}

	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e){
		ItemStack gun = new ItemStack(Material.GOLD_BARDING);
		ItemMeta gunm = gun.getItemMeta();
		gunm.setDisplayName(ChatColor.BLUE + "Shotgun");
		gun.setItemMeta(gunm);
		if(!(e.getDamager() instanceof Snowball)) return;
		Snowball snowball = (Snowball)e.getDamager();
		Player shooter;
		if(!(snowball.getShooter() instanceof Player)) return;
		shooter = (Player)snowball.getShooter();
		// Only the material is compared, and only at impact, so any gold barding in hand when the
		// snowball lands gives 8.0 damage.
		if(shooter.getItemInHand().getType().equals(gun.getType())){
			e.setDamage(8.0);
		}
	}
	
}
