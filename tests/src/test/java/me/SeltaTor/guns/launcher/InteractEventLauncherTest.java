/*
 * Checks the Bazooka launcher. It fires one slow fireball with explosive yield 20, refuses a
 * second shot for 80 ticks, and then returns the spent fireball.
 */
package me.SeltaTor.guns.launcher;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractEventLauncherTest {

	@Test
	void bazookaFiresAFireballWithItsYieldThenLocksOut80TicksAndGivesItBack(@TempDir Path dir) throws Exception {
		// The second click comes during the lockout, so it must not fire.
		String out = run(dir, "join Alice\ngive Alice GOLD_BARDING 1 &9Bazooka\ngive Alice FIREBALL 2\nrightclick Alice\nrightclick Alice\n"
				+ "entities\nlook Alice\ntick 80\nlook Alice");
		// Two pieces means exactly one fireball, with velocity 1 along z and yield 20.
		assertEquals(2, out.split("Fireball from Alice at 0.50 65.62 0.50, velocity \\(0.00, 0.00, 1.00\\), yield 20.0").length, out);
		String reloading = out.substring(out.indexOf("> look Alice"), out.indexOf("> tick 80"));
		// While the Bazooka is locking out, one of the two fireballs has been spent.
		assertTrue(reloading.contains("1: 1 x FIREBALL"), out);
		String reloaded = out.substring(out.indexOf("> tick 80"));
		// After 80 ticks the fireball is back, bringing the stack to 2, together with the reload
		// message.
		assertTrue(reloaded.contains("You can now shoot again!") && reloaded.contains("1: 2 x FIREBALL"), out);
	}
}
