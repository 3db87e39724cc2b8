/*
 * Abstract assault gun base that sets muzzleVelocity 1000 and rpm 20.
 */
package me.SeltaTor.guntypes;

import me.SeltaTor.main.plugin2.Main;

public abstract class Assault extends Gun {

	public Assault(Main instance) {
		super(instance);
		this.muzzleVelocity = 1000;
		this.rpm = 20;
	}

}
