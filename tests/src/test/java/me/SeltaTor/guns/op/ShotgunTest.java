/*
 * Tests the classic shotgun, which fires on left-click. Each burst spends one experience level and
 * fires five snowballs that each deal 8 damage. After 80 ticks the level comes back with an ammo
 * message, and item pickup is blocked until then.
 */
package me.SeltaTor.guns.op;

import static me.SeltaTor.ConsoleRun.runClassic;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShotgunTest {

	@Test
	void leftClickAtLevelOneFiresFiveSnowballsThatDeal8AndTheLevelComesBackAfter80Ticks(@TempDir Path dir) throws Exception {
		// The first left-click at level 0 fires nothing. /sniper sets level 1, so only the first
		// of the next two clicks fires.
		String out = runClassic(dir, "join Alice\njoin Bob\ngive Bob GOLD_BARDING 1 &9Shotgun|Reload, dead!\nhold Bob 3\nleftclick Bob\n"
				+ "Bob: /sniper\nleftclick Bob\nleftclick Bob\nentities\nhit Alice\ntick 79\nlook Bob\ntick 1\nlook Bob");
		// Six pieces means five snowballs from the single burst.
		assertEquals(6, out.split("Snowball from Bob").length, out);
		assertTrue(out.contains("Alice was hit by a Snowball for 8.0, health 12.0"), out);
		String waiting = out.substring(out.indexOf("> tick 79"), out.indexOf("> tick 1\n"));
		// At tick 79 Bob is still at level 0, cannot pick items up, and has not yet received the
		// ammo message.
		assertTrue(waiting.contains("level 0,") && waiting.contains("picks up no items") && !waiting.contains("ammo"), out);
		String back = out.substring(out.indexOf("> tick 1\n"));
		// At tick 80 the message arrives, the level returns to 1, and pickup is allowed again.
		assertTrue(back.contains("[Bob] &9[&c&lGun&a&lWars&9] &1&lYou have been given 1 ammo!") && back.contains("level 1,") && !back.contains("picks up no items"), out);
	}
}
