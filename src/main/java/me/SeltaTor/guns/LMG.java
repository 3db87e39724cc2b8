package me.SeltaTor.guns;

import java.util.ArrayList;

import me.SeltaTor.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Fires a snowball on a right-click in the air with the exact LMG item in hand, as long as the
 * player has a level left.
 */
public class LMG implements Listener {


    /**
     * Static, so each new LMG replaces the instance every listener sees.
     */
    public static Main plugin;

    public LMG(Main instance) {
        plugin = instance;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event){

        Player player = event.getPlayer();

        // The item /LMG hands out, display name and lore included.
        ItemStack lmg = new ItemStack(Material.GOLD_BARDING);
        ItemMeta lmeta = lmg.getItemMeta();
        lmeta.setDisplayName(ChatColor.BLUE + "Light Machine Gun");
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("*Attempted Light Machine Gun*");
        lmeta.setLore(lore);
        lmg.setItemMeta(lmeta);

        if(!event.getAction().equals(Action.RIGHT_CLICK_AIR)){
            return;
        }

        // ItemStack.equals also compares the amount, so only a single held item matches, not a
        // stack of two.
        if(event.getItem() == null || !event.getItem().equals(lmg)){
            return;
        }

        // The player's level is the ammo counter: one level a shot.
        if(player.getLevel() <= 0){
            return;
        }

        player.setLevel(player.getLevel() - 1);
        player.launchProjectile(Snowball.class);

    }

}
