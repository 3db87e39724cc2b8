package me.SeltaTor.commands;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainCommandsTest {

	@Test
	void gunGetNeedsItsPermissionAndGivesABlueNamedItem(@TempDir Path dir) throws Exception {
		String out = run(dir, """
				join Alice
				Alice: /gun get IRON_BARDING ASP
				look Alice
				op Alice
				Alice: /gun get IRON_BARDING ASP
				look Alice
				""");
		assertTrue(out.contains("[Alice] &b&lGun&eWars&7&l> &7You do not have permission!"), out);
		int denied = out.indexOf("inventory: \"Inventory\" []"), given = out.indexOf("inventory: \"Inventory\" [0: 1 x IRON_BARDING \"&9ASP\"]");
		assertTrue(denied > 0 && given > denied, out);
	}
}
