/*
 * Keeps two teams as lists of player names; areBalanced reports equal sizes, which Lobby uses to
 * alternate assignment.
 */
package me.SeltaTor.game;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Teams {
	
	private List<String> red = new ArrayList<String>();
	private List<String> blue = new ArrayList<String>();
	
	public void addRed(Player player){
		// Only the name is stored, and adding the same player twice lists the name twice.
		red.add(player.getName());
	}
	
	public void addBlue(Player player){
		blue.add(player.getName());
	}
	
	public void clearTeams(){
		red.clear();
		blue.clear();
	}
	
	public boolean areBalanced(){
		if(red.size() == blue.size()){
			return true;
		} else {
			return false;
		}
	}
	
}
