/*
 * Checks the AWP sniper. It fires one fast arrow, refuses another for 60 ticks, and then returns
 * the spent arrow.
 */
package me.SeltaTor.guns.snipers;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractEventTest {

	@Test
	void awpFiresAnArrowThenLocksOut60TicksAndGivesItBack(@TempDir Path dir) throws Exception {
		// The second click comes within the 60-tick lockout.
		String out = run(dir, "join Alice\ngive Alice DIAMOND_BARDING 1 &9AWP\ngive Alice ARROW 2\nrightclick Alice\nrightclick Alice\n"
				+ "entities\nlook Alice\ntick 60\nlook Alice");
		// Two pieces means one arrow only.
		assertEquals(2, out.split("Arrow from Alice at 0.50 65.62 0.50, velocity \\(0.00, 0.00, 100.00\\)").length, out);
		String reloading = out.substring(out.indexOf("> look Alice"), out.indexOf("> tick 60"));
		assertTrue(reloading.contains("1: 1 x ARROW"), out);
		String reloaded = out.substring(out.indexOf("> tick 60"));
		// At tick 60 the arrow is back, making the stack 2 again.
		assertTrue(reloaded.contains("You can now shoot again!") && reloaded.contains("1: 2 x ARROW"), out);
	}
}
