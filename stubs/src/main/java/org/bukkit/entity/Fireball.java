/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.entity;

public class Fireball extends Projectile {

	private float yield = 1;

	public float getYield() {
		return yield;
	}

	public void setYield(float yield) {
		this.yield = yield;
	}
}
