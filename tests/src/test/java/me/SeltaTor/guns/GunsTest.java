/*
 * Drives the classic plug-in through console scripts with runClassic and checks the printed
 * transcript. The LMG spends one experience level per snowball, the RPG and OPRPG each launch one
 * fireball, and the Sniper shoots only once /sniper has set level one; its arrow then deals 2
 * damage.
 */
package me.SeltaTor.guns;

import static me.SeltaTor.ConsoleRun.runClassic;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The older plug-in's Sniper, LMG, RPG and OPRPG. */
class GunsTest {

	@Test
	void lmgFiresASnowballARightClickWhileItsLevelLasts(@TempDir Path dir) throws Exception {
		// /LMG sets level 100, so one shot leaves 99. /sniper then sets level 1, so of the next
		// two clicks only the first fires, which ends at level 0.
		String out = runClassic(dir, "join Alice\nAlice: /LMG\nhold Alice 3\nrightclick Alice\nlook Alice\nAlice: /sniper\n"
				+ "rightclick Alice\nrightclick Alice\nlook Alice\nentities");
		assertTrue(out.contains("level 99,") && out.contains("level 0,"), out);
		// Splitting yields one piece more than the number of matches, so 3 pieces means two
		// snowballs in all.
		assertEquals(3, out.split("Snowball from Alice").length, out);
	}

	@Test
	void rpgAndOprpgFireAFireballEach(@TempDir Path dir) throws Exception {
		String out = runClassic(dir, "join Alice\ngive Alice DIAMOND_BARDING 1 &9RPG\nhold Alice 3\nrightclick Alice\nentities\n"
				+ "Alice: /OPRPG\nhold Alice 4\nrightclick Alice\nentities");
		// The first entities listing shows the RPG fireball and the second shows it again beside
		// the OPRPG one: three matches, four pieces.
		assertEquals(4, out.split("Fireball from Alice at 0.50 65.62 0.50").length, out);
	}

	@Test
	void sniperFiresFromLevelTwoAndItsArrowDeals2WhileTheShooterHoldsIt(@TempDir Path dir) throws Exception {
		String out = runClassic(dir, "join Alice\njoin Bob\ngive Alice IRON_BARDING 1 &9Sniper\nhold Alice 3\nAlice: /sniper\n"
				+ "rightclick Alice\nentities\nAlice: /LMG\nrightclick Alice\nentities\nhit Bob");
		// This slice ends before /LMG, so it covers the click made right after /sniper, and no
		// arrow may appear in it.
		String levelOne = out.substring(0, out.indexOf("> Alice: /LMG"));
		assertTrue(!levelOne.contains("Arrow from"), out);
		assertTrue(out.contains("Arrow from Alice at 0.50 65.62 0.50, velocity (0.00, 0.00, 1000.00)"), out);
		// The 2 damage takes Bob from 20 to 18 health.
		assertTrue(out.contains("Bob was hit by a Arrow for 2.0, health 18.0"), out);
	}
}
