/*
 * Abstract launcher base that sets muzzleVelocity 1000 and rpm 50.
 */
package me.SeltaTor.guntypes;

import me.SeltaTor.main.plugin2.Main;

public abstract class Launcher extends Gun {

	public Launcher(Main instance) {
		super(instance);
		this.muzzleVelocity = 1000;
		this.rpm = 50;
	}

}
