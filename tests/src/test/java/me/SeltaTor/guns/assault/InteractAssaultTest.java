/*
 * Exercises the newer plug-in's AK47 through run scripts. A right-click fires one snowball, 32
 * shots empty the clip, and after 80 ticks the spent snowballs come back with a message. Each
 * player keeps their own clip, and a hit deals 5 damage.
 */
package me.SeltaTor.guns.assault;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InteractAssaultTest {

	@Test
	void ak47FiresAClipOf32ThenReloadsAndGivesThemBack(@TempDir Path dir) throws Exception {
		// There are 33 clicks in all, but only 32 shots come out of the clip, so the stack drops
		// from 64 to 32.
		String out = run(dir, """
				join Alice
				op Alice
				Alice: /gun get DIAMOND_BARDING AK47
				give Alice SNOW_BALL 64
				rightclick Alice
				entities
				""" + "rightclick Alice\n".repeat(32) + """
				look Alice
				tick 79
				look Alice
				tick 1
				look Alice
				""");
		assertTrue(out.contains("Snowball from Alice at 0.50 65.62 0.50, velocity (0.00, 0.00, 100.00)"), out);
		// Both looks before the last tick must show 32 (three pieces), and no reload message may
		// appear yet at tick 79.
		String reloading = out.substring(out.indexOf("> look Alice"), out.indexOf("> tick 1\n"));
		assertTrue(reloading.split("1: 32 x SNOW_BALL").length == 3 && !reloading.contains("shoot again"), out);
		String reloaded = out.substring(out.indexOf("> tick 1\n"));
		// At tick 80 the 32 snowballs are returned, which brings the stack back to 64.
		assertTrue(reloaded.contains("You can now shoot again!") && reloaded.contains("1: 64 x SNOW_BALL"), out);
	}

	@Test
	void eachPlayerFiresFromTheirOwnClip(@TempDir Path dir) throws Exception {
		// Alice fires 31 shots and Bob fires one. Because their clips are separate, Bob gets no
		// reload message and keeps 63 snowballs after 80 ticks.
		String out = run(dir, "join Alice\njoin Bob\ngive Alice DIAMOND_BARDING 1 &9AK47\ngive Alice SNOW_BALL 64\ngive Bob DIAMOND_BARDING 1 &9AK47\n"
				+ "give Bob SNOW_BALL 64\n" + "rightclick Alice\n".repeat(31) + "rightclick Bob\ntick 80\nlook Bob");
		assertTrue(!out.contains("[Bob] &b&lGun&eWars&7&l> &7You can now shoot again!") && out.contains("1: 63 x SNOW_BALL]"), out);
	}

	@Test
	void aSnowballHitDeals5AfterAllThreeSnowballListeners(@TempDir Path dir) throws Exception {
		String out = run(dir, "join Alice\njoin Bob\ngive Alice DIAMOND_BARDING 1 &9AK47\ngive Alice SNOW_BALL 1\nrightclick Alice\nhit Bob");
		// Bob goes from 20 to 15 health.
		assertTrue(out.contains("Bob was hit by a Snowball for 5.0, health 15.0"), out);
	}
}
