/*
 * Tracks team membership in two static collections, a player-to-team map and a list of player
 * names, which both methods update together.
 */
package me.SeltaTor.teams;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.entity.Player;

public class Team {

    public static HashMap<Player, Team> team = new HashMap<Player, Team>();
    public static ArrayList<String> hasTeam = new ArrayList<String>();


    public static void giveTeam(Player p, Team t){
        team.put(p, t);
        hasTeam.add(p.getName());
    }

    public static void removeTeam(Player p){
        try {
            // The player stays a key with a null value; remove drops only the first matching name,
            // so repeated giveTeam calls leave extra entries.
            team.put(p, null);
            hasTeam.remove(p.getName());
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }


}
