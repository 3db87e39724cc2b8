/*
 * Runs the classic plug-in's start class through console scripts. On start it writes a config with
 * auto-update off, and on join it hands out a compass, a watch and a shop chest. The compass and
 * watch open the kit menus, the chest opens a shop whose purchases replace an anvil in the OP kit
 * menu, and the gun commands give items and levels.
 */
package me.SeltaTor.main;

import static me.SeltaTor.ConsoleRun.runClassic;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The older plug-in's start class: its start, join items, menus and commands. */
class MainTest {

	@Test
	void startSavesTheConfigDefaultsAndLogsAutoUpdateOff(@TempDir Path dir) throws Exception {
		// No player joins, so the transcript holds only the start and stop messages.
		String out = runClassic(dir, "stop");
		assertTrue(out.contains("[GunWars] Auto update is disabled, no updates will be downloaded!"), out);
		// The saved defaults must be this single key and nothing more.
		assertEquals("auto-update: false\n", Files.readString(dir.resolve("plugins/GunWars/config.yml")));
	}

	@Test
	void joinGivesCompassWatchAndChest(@TempDir Path dir) throws Exception {
		// The three join items fill hotbar slots 0 to 2.
		String out = runClassic(dir, "join Alice\nlook Alice");
		assertTrue(out.contains("inventory: \"Inventory\" [0: 1 x COMPASS \"&9GunWars kit selection\", "
				+ "1: 1 x WATCH \"&9GunWars kit selection\", 2: 1 x CHEST \"&9Shop\"]"), out);
	}

	@Test
	void compassOpensKitSelectAndChoosingSniperTakesCompassAndWatch(@TempDir Path dir) throws Exception {
		// Slot 5 is empty, and right-clicking with nothing in hand must not throw. The compass in
		// slot 0 then opens the kit menu, and slot 1 of that menu picks the Sniper.
		String out = runClassic(dir, "join Alice\nhold Alice 5\nrightclick Alice\nhold Alice 0\nrightclick Alice\nclick Alice 1\nlook Alice");
		assertTrue(out.contains("Alice holds nothing") && !out.contains("Exception"), out);
		assertTrue(out.contains("Alice sees \"&5Kit select\" [1: 1 x IRON_BARDING \"&9Sniper\", 3: 1 x GOLD_BARDING \"&9Light Machine Gun\", "
				+ "5: 1 x DIAMOND_BARDING \"&9RPG\"]"), out);
		assertTrue(out.contains("[Alice] &9[&c&lGun&a&lWars&9] Succesfully chosen a kit!"), out);
		// Choosing a kit removes the compass and watch, keeps the shop chest, and leaves no
		// inventory open.
		assertTrue(out.contains("inventory: \"Inventory\" [2: 1 x CHEST \"&9Shop\"]\n  open: null"), out);
	}

	@Test
	void aShotgunBoughtInTheShopShowsInTheOpKitSelectInsteadOfAnAnvil(@TempDir Path dir) throws Exception {
		// The watch in slot 1 opens the OP kit menu and the chest in slot 2 opens the shop.
		// Clicking shop slot 7 buys the Shotgun, and reopening the OP menu and clicking slot 7
		// chooses it.
		String out = runClassic(dir, "join Alice\nhold Alice 1\nrightclick Alice\nhold Alice 2\nrightclick Alice\nclick Alice 7\n"
				+ "hold Alice 1\nrightclick Alice\nclick Alice 7\nlook Alice");
		// Before the purchase, both OP menu slots show anvils.
		assertTrue(out.contains("Alice sees \"&5OP Kit select\" [1: 1 x ANVIL, 7: 1 x ANVIL]"), out);
		assertTrue(out.contains("Alice sees \"&5Shop\" [1: 1 x DIAMOND_BARDING \"&9RPG\", 7: 1 x GOLD_BARDING \"&9Shotgun\"]"), out);
		assertTrue(out.contains("You succesfully bought kit Shotgun!"), out);
		// After the purchase, slot 7 shows the Shotgun in place of its anvil.
		assertTrue(out.contains("Alice sees \"&5OP Kit select\" [1: 1 x ANVIL, 7: 1 x GOLD_BARDING \"&9Shotgun\"]"), out);
		assertTrue(out.contains("Succesfully chosen a kit!") && out.contains("inventory: \"Inventory\" [2: 1 x CHEST \"&9Shop\"]"), out);
	}

	@Test
	void gunCommandsGiveTheirItemsAndLevels(@TempDir Path dir) throws Exception {
		// /sniper alone gives level 1, and after /LMG and /OPRPG the level is 100.
		String out = runClassic(dir, "join Alice\nAlice: /sniper\nlook Alice\nAlice: /LMG\nAlice: /OPRPG\nlook Alice");
		assertTrue(out.contains("level 1,"), out);
		assertTrue(out.contains("level 100,"), out);
		// The three commands put their guns in hotbar slots 3, 4 and 5, each with the lore lines
		// shown.
		assertTrue(out.contains("3: 1 x IRON_BARDING \"&9Sniper\" [Bang, Head shot!], 4: 1 x GOLD_BARDING \"&9Light Machine Gun\" "
				+ "[*Attempted Light Machine Gun*], 5: 1 x GOLD_BARDING \"&9OPRPG\" [&5en gång i tiden var det ett chips som var helt, "
				+ "&5 ensam sen så gick den på en dödnings, &5 sträcka och döda alla kor ihela världen]]"), out);
	}
}
