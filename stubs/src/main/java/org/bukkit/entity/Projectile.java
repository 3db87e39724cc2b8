/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.entity;

public class Projectile extends Entity {

	private LivingEntity shooter;

	public Projectile() {
		super(null);
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}

	public boolean doesBounce() {
		return false;
	}
}
