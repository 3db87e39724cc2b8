/*
 * Checks that an explosion handled by the plug-in drops no items and that each destroyed block is
 * restored exactly 300 ticks later.
 */
package me.SeltaTor.game;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DestroyManagementTest {

	@Test
	void anExplosionDropsNothingAndEachBlockComesBack300TicksLater(@TempDir Path dir) throws Exception {
		String out = run(dir, "explode 0 60 0 2\nblock 0 60 0\nblock 2 60 0\ntick 299\nblock 0 60 0\ntick 1\nblock 0 60 0\nblock 2 60 0");
		// The 33 blocks are the offsets within radius 2 where dx²+dy²+dz² ≤ 4. That is 1 centre, 6
		// at distance 1, 12 at √2, 8 at √3 and 6 at distance 2.
		assertTrue(out.contains("Explosion at 0 60 0: 33 blocks destroyed, 0 dropped as items"), out);
		// The output is split at the last tick, so the blocks must still be air after 299 ticks
		// and stone again after 300.
		String before = out.substring(0, out.indexOf("> tick 1\n")), after = out.substring(out.indexOf("> tick 1\n"));
		assertTrue(!before.contains("STONE") && before.contains("Block 0 60 0: AIR\n") && before.contains("Block 2 60 0: AIR\n"), out);
		assertTrue(after.contains("Block 0 60 0: STONE\n") && after.contains("Block 2 60 0: STONE\n"), out);
	}
}
