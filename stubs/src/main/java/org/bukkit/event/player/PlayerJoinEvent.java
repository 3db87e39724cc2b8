/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's event also carries a join message that handlers can change; this stub has none.
 */
public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
