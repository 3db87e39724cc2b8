/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.command;

public class Command {

	private final String name, usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	/** The name as plugin.yml declares it. */
	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}
}
