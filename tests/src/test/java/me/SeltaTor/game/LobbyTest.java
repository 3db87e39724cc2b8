/*
 * Checks the lobby countdown as three players join: the broadcast numbers, the team messages sent
 * at five, and that nothing is said once the count drops below one.
 */
package me.SeltaTor.game;

import static me.SeltaTor.ConsoleRun.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LobbyTest {

	@Test
	void countsDownSplitsThePlayersAtFiveAndStopsBelowOne(@TempDir Path dir) throws Exception {
		String out = run(dir, "join Alice\njoin Bob\njoin Carol\ntick 1200\ntick 200");
		List<String> said = out.lines().filter(line -> line.startsWith("[Broadcast]") || line.contains("team!"))
				.map(line -> line.replaceAll(".*> &7", "")).toList();
		assertEquals(List.of("30", "10", "9", "8", "7", "6", "5", "You joined the &9BLUE&r&7 team!", "You joined the &cRED&r&7 team!",
				"You joined the &9BLUE&r&7 team!", "4", "3", "2", "1"), said);
		// The team messages go to Alice, Bob and Carol in join order, and the teams alternate
		// blue, red, blue.
		assertEquals(List.of("[Alice]", "[Bob]", "[Carol]"), out.lines().filter(line -> line.contains("team!")).map(line -> line.split(" ")[0]).toList());
	}
}
