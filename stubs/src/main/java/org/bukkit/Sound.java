/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit;

public enum Sound {
	GHAST_FIREBALL
}
