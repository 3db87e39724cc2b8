/*
 * Runs the newer plug-in's start class. It logs whether auto-update is on and writes the config
 * key, runs the updater when that key is true, greets each joining player with the version, and on
 * stop moves the game out of the lobby.
 */
package me.SeltaTor.main.plugin2;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	@Test
	void startLogsAutoUpdateOffAndWritesConfigAndStopEndsTheGame(@TempDir Path dir) throws Exception {
		// Twenty ticks run both before and after the stop, so the lobby timer gets a chance to run
		// after the game has ended.
		String out = run(dir, "tick 20\nstop\ntick 20");
		assertTrue(out.contains("[GunWars] Auto-Update is disabled"), out);
		assertTrue(out.contains("[GunWars] v1.0 Has Been Enabled!"), out);
		// The written config must hold only this key, once surrounding whitespace is trimmed.
		assertEquals("Auto-Update: false", Files.readString(dir.resolve("plugins/GunWars/config.yml")).trim());
		// The Lobby timer tells when it runs outside LOBBY: only after the stop set GAME_END.
		int stopped = out.indexOf("[GunWars] Disabled"), warned = out.indexOf("attempted to start when it is not in Lobby mode");
		// The lobby warning must come after the disable log, which shows the stop is what moved
		// the game out of the lobby.
		assertTrue(stopped > 0 && warned > stopped, out);
	}

	@Test
	void autoUpdateOnRunsTheUpdater(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("plugins/GunWars"));
		// The key is set to true before start, so the updater runs during startup.
		Files.writeString(dir.resolve("plugins/GunWars/config.yml"), "Auto-Update: true\n");
		String out = run(dir, "");
		assertTrue(out.contains("[GunWars] Checking for updates"), out);
		// The updater announces its check and then logs that no update service could be reached.
		assertTrue(out.contains("No update service is reachable"), out);
	}

	@Test
	void joiningPlayerReadsTheVersion(@TempDir Path dir) throws Exception {
		String out = run(dir, "join Alice");
		// The greeting goes to the player, with colour codes around the version string.
		assertTrue(out.contains("[Alice] &b&lGun&eWars&7&l> &7This server is running v&c1.0&7 of &cGunWars&7!"), out);
	}
}
