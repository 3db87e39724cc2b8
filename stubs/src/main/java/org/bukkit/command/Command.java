package org.bukkit.command;

/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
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
