/*
 * Drives the GunWars plug-in's commands through the console, each test in a fresh temporary
 * folder, and checks the chat replies, the inventory shown by look, and the YAML files written
 * under plugins/GunWars. Most commands are tried first by a plain player and then after op, so the
 * permission check and the effect are both seen. A test may run the console twice over the same
 * folder to see what survives a restart.
 */
package me.SeltaTor.commands;

import static me.SeltaTor.ConsoleRun.run;
import static me.SeltaTor.ConsoleRun.uuid;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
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
		// indexOf gives -1 when the text is missing, so denied > 0 requires the empty inventory to
		// be printed, and given > denied requires the named item to appear only after the op.
		int denied = out.indexOf("inventory: \"Inventory\" []"), given = out.indexOf("inventory: \"Inventory\" [0: 1 x IRON_BARDING \"&9ASP\"]");
		assertTrue(denied > 0 && given > denied, out);
	}

	@Test
	void teamJoinPointsNeedTheirPermissionAndAreSavedAsBlockPositions(@TempDir Path dir) throws Exception {
		String out = run(dir, "join Alice\nAlice: /GunWars red\nAlice: /GunWars");
		// Alice is not op in this first run, so the denied command must not create Locations.yml.
		// The bare /GunWars then has to answer with its usage line and throw nothing.
		assertTrue(out.contains("You do not have permission!") && !Files.exists(dir.resolve("plugins/GunWars/Locations.yml")), out);
		assertTrue(out.contains("[Alice] /GunWars red|blue") && !out.contains("Exception"), out);
		// The second run reuses the same folder, so Locations.yml holds only what the op'd player
		// saved here.
		run(dir, "join Alice\nop Alice\ntp Alice 10.5 70 -3.2\nAlice: /GunWars red\ntp Alice 1 64 2\nAlice: /GunWars blue");
		// Each coordinate is floored to its block. For example, 10.5 becomes 10 and -3.2 becomes
		// -4, not -3, and the world's name is stored with each team point.
		assertEquals("Red:\n  X: 10\n  Y: 70\n  Z: -4\n  World: world\nBlue:\n  X: 1\n  Y: 64\n  Z: 2\n  World: world\n",
				Files.readString(dir.resolve("plugins/GunWars/Locations.yml")));
	}

	@Test
	void tokensGiveAndTakeChangeTheBalanceAndAnUnknownPlayerIsTold(@TempDir Path dir) throws Exception {
		String out = run(dir, "join Alice\njoin Bob\nop Alice\nAlice: /tokens give Bob 10\nAlice: /tokens take Bob 3\nAlice: /tokens take Nobody 3");
		assertTrue(out.contains("Unable to find player: Nobody"), out);
		// Bob gets 10 tokens and loses 3, leaving 7. The command naming an unknown player changes
		// nothing, so the file holds a single key, Bob's UUID followed by " Tokens".
		assertEquals(uuid("Bob") + " Tokens: 7\n", Files.readString(dir.resolve("plugins/GunWars/Tokens.yml")));
	}

	@Test
	void arenaSetWritesTheNamedQuitAndLobbyPoints(@TempDir Path dir) throws Exception {
		run(dir, "join Alice\nop Alice\ntp Alice 3 65 7\nAlice: /arena set quit Red\nAlice: /arena set lobby Main");
		// Unlike the team points, these are stored under "<name> Quit" and "<name> Lobby", and
		// they carry no World entry.
		assertEquals("Red Quit:\n  X: 3\n  Y: 65\n  Z: 7\nMain Lobby:\n  X: 3\n  Y: 65\n  Z: 7\n",
				Files.readString(dir.resolve("plugins/GunWars/Locations.yml")));
	}

	@Test
	void statsShowWhatTheFilesHoldAfterARestartAndAnUnknownNameGivesTheUsage(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("plugins/GunWars"));
		// The keys here are the UUID joined to "Kills" and "Deaths" with no space between them.
		// Tokens are added by the first run, and its stop has to save them for the second run to
		// read.
		Files.writeString(dir.resolve("plugins/GunWars/Stats.yml"), uuid("Bob") + "Kills: 2\n" + uuid("Bob") + "Deaths: 1\n");
		run(dir, "join Alice\njoin Bob\nop Alice\nAlice: /tokens give Bob 7\nstop");
		String out = run(dir, "join Alice\njoin Bob\nAlice: /stats Bob\nAlice: /stats\nAlice: /stats Nobody");
		assertTrue(out.contains("[Alice] &5|   &bBob's Stats!\n[Alice] &5|   &aKills: 2\n[Alice] &5|   &cDeaths: 1\n[Alice] &5|   &bTokens: 7\n"), out);
		// Alice has no entries in any file, so every count shows as 0. A bare /stats reports on
		// the sender.
		assertTrue(out.contains("[Alice] &5|   &bAlice's Stats!\n[Alice] &5|   &aKills: 0\n[Alice] &5|   &cDeaths: 0\n[Alice] &5|   &bTokens: 0\n"), out);
		assertTrue(out.contains("[Alice] &b&lGun&eWars&7&l> &7Could not find player: Nobody\n[Alice] /stats [player]\n"), out);
		assertFalse(out.contains("Nobody's Stats"), out);
	}
}
