/*
 * Checks the Spas12 shotgun. One click spends nine snowballs on nine pellets, and the gun then
 * reloads for 100 ticks, returning eight of them. With fewer than nine snowballs, nothing is fired
 * and nothing is taken.
 */
package me.SeltaTor.guns.shotguns;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractEventShotgunTest {

	@Test
	void spas12FiresNinePelletsThenReloadsFor100TicksAndGivesEightBack(@TempDir Path dir) throws Exception {
		// With 20 snowballs, only the first of the two clicks fires, because the second falls
		// inside the reload.
		String out = run(dir, "join Alice\ngive Alice GOLD_BARDING 1 &9Spas12\ngive Alice SNOW_BALL 20\nrightclick Alice\nrightclick Alice\n"
				+ "entities\nlook Alice\ntick 99\nlook Alice\ntick 1\nlook Alice");
		// Ten pieces means nine pellets.
		assertEquals(10, out.split("Snowball from Alice at 0.50 65.62 0.50, velocity \\(0.00, 0.00, 100.00\\)").length, out);
		String reloading = out.substring(out.indexOf("> look Alice"), out.indexOf("> tick 1\n"));
		// 20 minus 9 leaves 11, which both looks must show, and tick 99 is still too early for the
		// message.
		assertTrue(reloading.split("1: 11 x SNOW_BALL").length == 3 && !reloading.contains("shoot again"), out);
		String reloaded = out.substring(out.indexOf("> tick 1\n"));
		// At tick 100, eight of the nine are returned: 11 plus 8 makes 19.
		assertTrue(reloaded.contains("You can now shoot again!") && reloaded.contains("1: 19 x SNOW_BALL"), out);
	}

	@Test
	void fewerThanNineSnowballsFireNothing(@TempDir Path dir) throws Exception {
		// Eight snowballs is one short of nine, so no shot is fired and all eight remain even
		// after 100 ticks.
		String out = run(dir, "join Alice\ngive Alice GOLD_BARDING 1 &9Spas12\ngive Alice SNOW_BALL 8\nrightclick Alice\ntick 100\nentities\nlook Alice");
		assertTrue(!out.contains("Snowball from Alice") && out.contains("1: 8 x SNOW_BALL]"), out);
	}
}
