/*
 * Abstract shotgun base that sets muzzleVelocity 1000 and rpm 20.
 */
package me.SeltaTor.guntypes;

import me.SeltaTor.main.plugin2.Main;

public abstract class Shotgun extends Gun {

	public Shotgun(Main plugin) {
		super(plugin);
		this.muzzleVelocity = 1000;
		this.rpm = 20;
	}

}
