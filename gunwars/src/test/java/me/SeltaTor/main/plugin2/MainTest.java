package me.SeltaTor.main.plugin2;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import me.SeltaTor.utils.GameState;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	@Test
	void startLogsAutoUpdateOffAndWritesConfigAndStopEndsTheGame(@TempDir Path dir) throws Exception {
		String out = run(dir, "stop");
		assertTrue(out.contains("[GunWars] Auto-Update is disabled"), out);
		assertTrue(out.contains("[GunWars] v1.0 Has Been Enabled!"), out);
		assertEquals("Auto-Update: false", Files.readString(dir.resolve("plugins/GunWars/config.yml")).trim());
		assertTrue(GameState.isState(GameState.GAME_END));
	}

	@Test
	void autoUpdateOnRunsTheUpdater(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("plugins/GunWars"));
		Files.writeString(dir.resolve("plugins/GunWars/config.yml"), "Auto-Update: true\n");
		String out = run(dir, "");
		assertTrue(out.contains("[GunWars] Checking for updates"), out);
		assertTrue(out.contains("No update service is reachable"), out);
	}

	@Test
	void joiningPlayerReadsTheVersion(@TempDir Path dir) throws Exception {
		String out = run(dir, "join Alice");
		assertTrue(out.contains("[Alice] &b&lGun&eWars&7&l> &7This server is running v&c1.0&7 of &cGunWars&7!"), out);
	}
}
