/*
 * Checks that a kill by another player's fireball is recorded in Stats.yml as a death for the
 * victim and a kill for the shooter.
 */
package me.SeltaTor.listeners;

import static me.SeltaTor.ConsoleRun.run;
import static me.SeltaTor.ConsoleRun.uuid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerStatsTest {

	@Test
	void aKillByAnotherPlayersFireballAddsADeathAndAKill(@TempDir Path dir) throws Exception {
		// The RPG fireball deals 100 damage, which takes Erin from 20 to 0 and credits the kill to
		// Dave.
		String out = run(dir, "join Dave\njoin Erin\ngive Dave GOLD_BARDING 1 &9RPG\ngive Dave FIREBALL 1\nrightclick Dave\nhit Erin\ntick 80");
		assertTrue(out.contains("Erin was hit by a Fireball for 100.0, health 0.0") && out.contains("Erin died, killed by Dave"), out);
		// The file must match exactly: Erin's death line first, then Dave's kill line, each
		// written after the uuid the harness gives that name.
		assertEquals(uuid("Erin") + "Deaths: 1\n" + uuid("Dave") + "Kills: 1\n", Files.readString(dir.resolve("plugins/GunWars/Stats.yml")));
	}
}
