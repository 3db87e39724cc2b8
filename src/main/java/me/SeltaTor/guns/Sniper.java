/*
 * Listens for Bukkit events to give a blue-named iron barding item a ranged attack. A right click
 * in the air with that item, by a player above level 1, launches an arrow along the arrow's own
 * facing direction at a large speed multiplier. When an arrow shot by a player hits an entity
 * while the shooter holds the same item, the damage is set to 2.0. Each handler rebuilds its own
 * reference item for these comparisons.
 */
package me.SeltaTor.guns;

import me.SeltaTor.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Sniper implements Listener {


    /**
     * Static, so each new instance replaces the previously stored plugin.
     */
    public static Main plugin;

    public Sniper(Main instance) {
        plugin = instance;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event){

        Player player = event.getPlayer();

        ItemStack sniper = new ItemStack(Material.IRON_BARDING);
        ItemMeta smeta = sniper.getItemMeta();
        smeta.setDisplayName(ChatColor.BLUE + "Sniper");
        sniper.setItemMeta(smeta);

        if(!event.getAction().equals(Action.RIGHT_CLICK_AIR)){
            return;
        }

        // ItemStack equality compares type, amount, durability and meta, so a held stack of two
        // such items does not match.
        if(!event.getItem().equals(sniper)){
            return;
        }

        // Levels 0 and 1 stop here, so firing needs level 2 or more.
        if(player.getLevel() <= 1){
            return;
        }

        Arrow arrow = player.launchProjectile(Arrow.class);
        arrow.setVelocity(arrow.getLocation().getDirection().multiply(1000.0F));

    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event){

        ItemStack sniper= new ItemStack(Material.IRON_BARDING);
        ItemMeta smeta = sniper.getItemMeta();
        smeta.setDisplayName(ChatColor.BLUE + "Sniper");
        sniper.setItemMeta(smeta);

        if(event.getDamager() instanceof Arrow){
            Arrow a = (Arrow) event.getDamager();

            if(a.getShooter() instanceof Player){
                Player shooter = (Player) a.getShooter();

                // Checks what the shooter holds at impact, not at launch.
                if(shooter.getItemInHand().equals(sniper)){
                    event.setDamage(2.0);
                }
            }
        }
    }

}
