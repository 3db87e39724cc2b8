package org.bukkit.event;

/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
public abstract class Event {

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
