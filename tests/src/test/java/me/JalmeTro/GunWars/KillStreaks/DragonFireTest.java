package me.JalmeTro.GunWars.KillStreaks;

import static me.SeltaTor.ConsoleRun.runClassic;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DragonFireTest {

	@Test
	void eatingMakesThePlayerFlyWithAnIronGolemAndARiddenZombie(@TempDir Path dir) throws Exception {
		String out = runClassic(dir, "join Alice\ngive Alice APPLE 1\nhold Alice 3\neat Alice\nlook Alice\nentities");
		assertTrue(out.contains("[Alice] &9[&c&lGun&a&lWars&9] &d YOU CAN FLY NOW! GO KILL THEM!"), out);
		assertTrue(out.contains("Alice: health 20.0, level 0, flying true"), out);
		// The newline between the two entries means the golem must be listed directly before the
		// zombie, so the order the plug-in spawns them in is part of what is checked.
		assertTrue(out.contains("IRON_GOLEM at 0.50 64.00 0.50\nZOMBIE at 10.50 64.00 10.50, ridden by Alice"), out);
	}
}
