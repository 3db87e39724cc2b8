/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.command;

public interface CommandExecutor {

	/** False has the usage sent to the sender. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
