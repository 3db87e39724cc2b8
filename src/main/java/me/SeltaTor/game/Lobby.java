/*
 * Runs a lobby countdown, one step per run, broadcasting the remaining count at set points. When
 * five remain it splits every online player between blue and red. It is meant to be scheduled
 * repeatedly and cancels itself once the count reaches zero.
 */
package me.SeltaTor.game;

import me.SeltaTor.utils.GameState;
import me.SeltaTor.utils.IMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Lobby extends BukkitRunnable {
	
	/**
	 * Each Lobby instance starts with its own empty Teams.
	 */
	Teams teams = new Teams();
	int time = 60;
	
	public void run(){
		
		if(!GameState.isState(GameState.LOBBY)){
			System.out.print("It seems that the game has attempted to start when it is not in Lobby mode. Please send"
							+ " the error code '#1' to ExampleDev on BukkitDev! Thank you!");
		}
		
		// The count is decremented before the checks, so the first run sees 59. Counts 30, 10 to 6
		// and 4 to 1 are broadcast, 5 is handled below, and 0 cancels the task.
		time--;
		
		if((time == 30) || (time < 11) && (time > 5) || (time < 5) && (time > 0)){
			IMessage.broadcastMessage(time + "");
		} else if(time == 5){
			IMessage.broadcastMessage(time + "");
			for(Player player : Bukkit.getOnlinePlayers()){
				// With equal sizes a player goes blue, otherwise red, so online players in turn
				// land blue, red, blue, red.
				if(teams.areBalanced()){
					teams.addBlue(player);
					IMessage.sendTeam(player, ChatColor.BLUE, "BLUE");
				}else {
					teams.addRed(player);
					IMessage.sendTeam(player, ChatColor.RED, "RED");
				}
			}
		} else if(time < 1){
			this.cancel();
		}
	}

}
