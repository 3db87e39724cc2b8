/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit;

public enum Material {
	AIR, STONE, ANVIL, CHEST, APPLE, ARROW, SNOW_BALL, FIREBALL, COMPASS, WATCH, WOOD_SPADE, IRON_BARDING, GOLD_BARDING,
	DIAMOND_BARDING;

	/** The material of that name, in any case, or null. */
	public static Material matchMaterial(String name) {
		try {
			// Only exact enum names here; Bukkit also accepts numeric ids and spaces.
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
