/*
 * Checks the ASP pistol. It fires arrows, empties after eight shots, and 80 ticks later returns
 * the eight spent arrows. One player's empty pistol must not stop another player from firing.
 */
package me.SeltaTor.guns.pistols;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractEventPistolTest {

	@Test
	void aspFiresEightArrowsThenReloadsAndGivesEightBack(@TempDir Path dir) throws Exception {
		// With 10 clicks and a magazine of 8, the stack drops from 16 to 8.
		String out = run(dir, "join Alice\ngive Alice IRON_BARDING 1 &9ASP\ngive Alice ARROW 16\nrightclick Alice\nentities\n"
				+ "rightclick Alice\n".repeat(9) + "look Alice\ntick 80\nlook Alice");
		assertTrue(out.contains("Arrow from Alice at 0.50 65.62 0.50, velocity (0.00, 0.00, 100.00)"), out);
		String reloading = out.substring(out.indexOf("> look Alice"), out.indexOf("> tick 80"));
		assertTrue(reloading.contains("1: 8 x ARROW"), out);
		String reloaded = out.substring(out.indexOf("> tick 80"));
		// The eight arrows come back, making 16 again.
		assertTrue(reloaded.contains("You can now shoot again!") && reloaded.contains("1: 16 x ARROW"), out);
	}

	@Test
	void anotherPlayerStillFiresWhenOneHasEmptiedTheirPistol(@TempDir Path dir) throws Exception {
		// Alice's eight clicks empty her magazine, and Bob's single click must still produce an
		// arrow.
		String out = run(dir, "join Alice\njoin Bob\ngive Alice IRON_BARDING 1 &9ASP\ngive Alice ARROW 16\ngive Bob IRON_BARDING 1 &9ASP\n"
				+ "give Bob ARROW 16\n" + "rightclick Alice\n".repeat(8) + "rightclick Bob\nentities");
		assertTrue(out.contains("Arrow from Bob"), out);
	}
}
