/*
 * Fires a fireball for a player who right-clicks in the air while holding an item equal to a
 * blue-named "RPG" diamond barding. Any other action or item does nothing, and no ammo is spent.
 */
package me.SeltaTor.guns;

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

public class RPG implements Listener {


    /**
     * Static, so each new RPG replaces the instance every listener sees.
     */
    public static Main plugin;

    public RPG(Main instance) {
        plugin = instance;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event){

        // The RPG of the kit select: a blue "RPG" diamond barding.
        ItemStack rpg = new ItemStack(Material.DIAMOND_BARDING);
        ItemMeta rmeta = rpg.getItemMeta();
        rmeta.setDisplayName(ChatColor.BLUE + "RPG");
        rpg.setItemMeta(rmeta);

        if(!event.getAction().equals(Action.RIGHT_CLICK_AIR)){
            return;
        }

        // ItemStack.equals compares type, amount and meta. A renamed barding, or a stack of two,
        // does not fire. The reference stack is rebuilt on every event.
        if(event.getItem() == null || !event.getItem().equals(rpg)){
            return;
        }

        event.getPlayer().launchProjectile(Fireball.class);

    }

}
