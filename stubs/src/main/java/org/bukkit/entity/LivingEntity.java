/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	private final EntityType type;
	private double health = 20;

	public LivingEntity(EntityType type, Location location) {
		super(location);
		this.type = type;
	}

	/** The creature's type; null for a player. */
	public EntityType getType() {
		return type;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// No range check; Bukkit throws outside 0 to the maximum.
		this.health = health;
	}
}
