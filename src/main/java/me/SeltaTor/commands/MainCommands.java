/*
 * Handles the plugin's player-only commands: opening the main menu, storing team join, quit and
 * lobby points, handing out named items, changing token balances and showing stats. Each branch
 * first matches the command name and checks the argument count before it reads args. It then asks
 * main.hasPermission before acting. Branches that change the shared locations or playerTokens
 * config on Main save it at once through main.saveConfig.
 */
package me.SeltaTor.commands;

import me.SeltaTor.guns.select.MainMenu;
import me.SeltaTor.main.plugin2.Main;
import me.SeltaTor.utils.IMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainCommands implements CommandExecutor {

	private Main main;
	public MainCommands(Main instance){
		main = instance;
		// mm is declared below but has no initializer, so this assignment stands; one menu is
		// built per executor and reused by every /main call.
		mm = new MainMenu(main);
	}
	
	private MainMenu mm;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// These commands are run by a player in game; any other sender is told so.
		if(!(sender instanceof Player)){
			sender.sendMessage("Only a player in game can use this command!");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equals("main")){
			mm.openMain(p);
		} else if(cmd.getName().equals("GunWars") && args.length > 0 && args[0].equalsIgnoreCase("red")) {
			if(main.hasPermission(p, "GunWars.Teams")){			
				// Block coordinates floor the exact position, so standing at x = 10.7 stores 10
				// and x = -0.3 stores -1; the world name is kept alongside.
				main.locations.set("Red.X", p.getLocation().getBlockX());
				main.locations.set("Red.Y", p.getLocation().getBlockY());
				main.locations.set("Red.Z", p.getLocation().getBlockZ());
				main.locations.set("Red.World", p.getLocation().getWorld().getName());
				// Saving right after the sets keeps the new point on disk even if the server stops
				// before any later save.
				main.saveConfig(main.locations, main.location); 
				IMessage.sendMessage(p,"Succesfully able to set Red team join!");
			}
		}else if(cmd.getName().equals("GunWars") && args.length > 0 && args[0].equalsIgnoreCase("blue")){
			if(main.hasPermission(p, "GunWars.Teams")){
				main.locations.set("Blue.X", p.getLocation().getBlockX());
				main.locations.set("Blue.Y", p.getLocation().getBlockY());
				main.locations.set("Blue.Z", p.getLocation().getBlockZ());
				main.locations.set("Blue.World", p.getLocation().getWorld().getName());
				main.saveConfig(main.locations, main.location);
				IMessage.sendMessage(p, "Succesfully able to set Blue team join!");
			}
		} else if(cmd.getName().equals("gun") && args.length > 2 && args[0].equalsIgnoreCase("get")) {
			if(main.hasPermission(p, "GunWars.Get")){
				if(Material.matchMaterial(args[1]) == null){
					IMessage.sendMessage(p, "Unknown material: " + args[1]);
					// Returning true here means Bukkit prints no usage text after the custom
					// message.
					return true;
				}
				ItemStack i = new ItemStack(Material.matchMaterial(args[1]));
				ItemMeta im = i.getItemMeta();
				// For example, /gun get diamond_barding AK47 gives an item with the same type and
				// blue display name that AK47.asItemStack builds.
				im.setDisplayName(ChatColor.BLUE + args[2]);
				i.setItemMeta(im);
				p.getInventory().addItem(i);
			}
		} else if(cmd.getName().equalsIgnoreCase("tokens") && args.length > 2 && args[0].equalsIgnoreCase("give")
				&& args[2].matches("-?[0-9]+")){
			if(main.hasPermission(p, "GunWars.Tokens")){
				Player tp = Bukkit.getPlayer(args[1]);
				if(tp == null){
					IMessage.sendMessage(p, "Unable to find player: " + args[1]);
					return true;
				} else {
					// Balances are keyed by UUID plus " Tokens", and getInt gives 0 for a missing
					// key, so a first give of 5 stores 5, and a balance of 10 plus 5 becomes 15.
					main.playerTokens.set(tp.getUniqueId() + " Tokens", main.playerTokens.getInt(tp.getUniqueId()+" Tokens")+Integer.parseInt(args[2]));	
				}
				main.saveConfig(main.playerTokens, main.tokens);
				IMessage.sendMessage(p, "Given "+ChatColor.RED+Integer.parseInt(args[2])+ChatColor.DARK_PURPLE+" Tokens to "+ChatColor.RED+tp.getName()+ChatColor.DARK_PURPLE+"!");
			}
		} else if(cmd.getName().equalsIgnoreCase("tokens") && args.length > 2 && args[0].equalsIgnoreCase("take")
				&& args[2].matches("-?[0-9]+")){
			if(main.hasPermission(p, "GunWars.Tokens")){
				Player tp = Bukkit.getPlayer(args[1]);
				if(tp == null){
					IMessage.sendMessage(p, "Unable to find player: " + args[1]);
					return true;
				} else {
					// Nothing stops the balance going below zero: 10 minus 15 stores -5.
					main.playerTokens.set(tp.getUniqueId() + " Tokens", main.playerTokens.getInt(tp.getUniqueId()+" Tokens")-Integer.parseInt(args[2]));	
				}
				main.saveConfig(main.playerTokens, main.tokens);
				IMessage.sendMessage(p, "Taken "+ChatColor.RED+Integer.parseInt(args[2])+ChatColor.DARK_PURPLE+" Tokens from "+ChatColor.RED+tp.getName()+ChatColor.DARK_PURPLE+"!");
			}
		} else if(cmd.getName().equalsIgnoreCase("arena") && args.length > 2 && args[0].equalsIgnoreCase("set")) { 
			/*
			 * Location setup commands, pay attention!
			 * 
			 * /arena set quit <Red>
			 * /arena set quit <Blue>
			 * /arena set lobby <Main>
			 * /arena set lobby <Red>
			 * /arena set lobby <Blue>
			 */
			if(args[1].equalsIgnoreCase("quit")){
				// args[2] is used verbatim as the key prefix, so /arena set quit Red writes "Red
				// Quit.X"; no world name is stored for these points.
				if(main.hasPermission(p, "GunWars.SetQuit")){
					main.locations.set(args[2]+" Quit.X", p.getLocation().getBlockX());
					main.locations.set(args[2]+" Quit.Y", p.getLocation().getBlockY());
					main.locations.set(args[2]+" Quit.Z", p.getLocation().getBlockZ());
					main.saveConfig(main.locations, main.location);
					IMessage.sendMessage(p, "Succesfully set the quit location for: Red + Blue");
				}
			} else if(args[1].equalsIgnoreCase("lobby")) {
				if(main.hasPermission(p, "GunWars.SetLobby")){
					main.locations.set(args[2]+" Lobby.X", p.getLocation().getBlockX());
					main.locations.set(args[2]+" Lobby.Y", p.getLocation().getBlockY());
					main.locations.set(args[2]+" Lobby.Z", p.getLocation().getBlockZ());
					main.saveConfig(main.locations, main.location);
					IMessage.sendMessage(p, "Succesfully set the quit location for: Red + Blue");
				}
			}
		} else if(commandLabel.equalsIgnoreCase("stats")){
			if(args.length < 1) {
				// With no argument the sender is passed in both positions, so they see their own
				// stats.
				main.playerStats(p, p);
			} else {
				Player tp = Bukkit.getPlayer(args[0]);
				if(tp == null) {
					IMessage.sendMessage(p, "Could not find player: " + args[0]);
					// Returning false after the message makes Bukkit print the usage text as well.
					return false;
				} else {
					main.playerStats(tp, p);
				}
			}
		} else {
			// Missing or wrong arguments: Bukkit shows the command's usage text.
			return false;
		}
		
		return true;
	}
	
}
