/*
 * Puts a colored title prefix before chat text, then broadcasts it to the server or sends it to a
 * single player, including a team-join notice.
 */
package me.SeltaTor.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class IMessage 
{	
	public static String gwTitle = ChatColor.AQUA + "" + ChatColor.BOLD + "Gun" + ChatColor.YELLOW + "Wars" + ChatColor.GRAY + "" + ChatColor.BOLD + "> " + ChatColor.GRAY;

	public static void broadcastMessage(String message)
	{
		Bukkit.broadcastMessage(gwTitle + message);
	}
	
	public static void sendMessage(Player player, String message)
	{
		player.sendMessage(gwTitle + message);
	}
	
	public static void sendTeam(Player player, ChatColor color, String name)
	{
		// RESET followed by GRAY ends the team color after the name, so the rest of the line
		// returns to gray.
		player.sendMessage(gwTitle + "You joined the " + color + name + ChatColor.RESET + ChatColor.GRAY + " team!");
	}
}
