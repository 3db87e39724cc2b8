/*
 * Checks the Uzi SMG. Its 32-round magazine fires snowballs, and 80 ticks after it empties the
 * spent snowballs come back. Each player's magazine is counted on its own.
 */
package me.SeltaTor.guns.smg;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractSMGTest {

	@Test
	void uziFiresAClipOf32ThenReloadsAndGivesThemBack(@TempDir Path dir) throws Exception {
		// With 33 clicks and 40 snowballs, 32 are spent, leaving 8 during the reload.
		String out = run(dir, "join Alice\ngive Alice IRON_BARDING 1 &9Uzi\ngive Alice SNOW_BALL 40\nrightclick Alice\nentities\n"
				+ "rightclick Alice\n".repeat(32) + "look Alice\ntick 80\nlook Alice");
		assertTrue(out.contains("Snowball from Alice at 0.50 65.62 0.50, velocity (0.00, 0.00, 100.00)"), out);
		String reloading = out.substring(out.indexOf("> look Alice"), out.indexOf("> tick 80"));
		assertTrue(reloading.contains("1: 8 x SNOW_BALL"), out);
		String reloaded = out.substring(out.indexOf("> tick 80"));
		// The 32 snowballs are returned, bringing the stack back to 40.
		assertTrue(reloaded.contains("You can now shoot again!") && reloaded.contains("1: 40 x SNOW_BALL"), out);
	}

	@Test
	void eachPlayerFiresFromTheirOwnMagazine(@TempDir Path dir) throws Exception {
		// Alice's 31 shots do not empty Bob's magazine, so after his one shot he holds 39 and gets
		// no reload message.
		String out = run(dir, "join Alice\njoin Bob\ngive Alice IRON_BARDING 1 &9Uzi\ngive Alice SNOW_BALL 40\ngive Bob IRON_BARDING 1 &9Uzi\n"
				+ "give Bob SNOW_BALL 40\n" + "rightclick Alice\n".repeat(31) + "rightclick Bob\ntick 80\nlook Bob");
		assertTrue(!out.contains("[Bob] &b&lGun&eWars&7&l> &7You can now shoot again!") && out.contains("1: 39 x SNOW_BALL]"), out);
	}
}
