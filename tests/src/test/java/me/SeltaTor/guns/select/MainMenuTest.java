/*
 * Checks the /main weapon menu. Its first entry opens an assault rifle selector, which lists AK47
 * for every player and AK74 only for players named under AK74 in Owned Weapons.yml. A click in the
 * selector hands the chosen gun over.
 */
package me.SeltaTor.guns.select;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainMenuTest {

	@Test
	void assaultRiflesOpensTheSelectorWithOwnedGunsAndAClickTakesOne(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("plugins/GunWars"));
		// The file is written before the server starts, so Alice owns AK74 from the beginning.
		Files.writeString(dir.resolve("plugins/GunWars/Owned Weapons.yml"), "AK74:\n- Alice\n");
		// Alice clicks slot 0 to open the selector, then slot 1 to take AK74. Bob opens the same
		// selector without owning anything.
		String out = run(dir, "join Alice\njoin Bob\nAlice: /main\nclick Alice 0\nclick Alice 1\nBob: /main\nclick Bob 0");
		assertTrue(out.contains("Alice sees \"&9Main Menu\" [0: 1 x DIAMOND_BARDING \"&9Assault Rifles\", 1: 1 x DIAMOND_BARDING \"&9Snipers\", "
				+ "2: 1 x GOLD_BARDING \"&9Launchers\", 3: 1 x GOLD_BARDING \"&9Shotguns\", 4: 1 x IRON_BARDING \"&9Pistols\", "
				+ "5: 1 x IRON_BARDING \"&9SMGs\"]"), out);
		// Clicking a category entry must open the selector rather than give that entry's item.
		assertFalse(out.contains("took 1 x DIAMOND_BARDING \"&9Assault Rifles\""), out);
		assertTrue(out.contains("Alice sees \"&9Assault Rifle Selector\" [0: 1 x DIAMOND_BARDING \"&9AK47\", 1: 1 x DIAMOND_BARDING \"&9AK74\"]"), out);
		assertTrue(out.contains("Alice took 1 x DIAMOND_BARDING \"&9AK74\""), out);
		// Bob is not listed in the file, so he sees only the AK47.
		assertTrue(out.contains("Bob sees \"&9Assault Rifle Selector\" [0: 1 x DIAMOND_BARDING \"&9AK47\"]"), out);
	}
}
