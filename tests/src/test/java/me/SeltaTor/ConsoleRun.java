package me.SeltaTor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.UUID;

import standin.Console;

/**
 * Starts the GunWars plug-in's jar through the stand-in server's console, with the folder as its
 * working folder, types the script's lines there and gives back all that was printed.
 */
public class ConsoleRun {

	public static String run(Path folder, String script) throws Exception {
		// The jar path is relative to the folder the tests run in, so the plug-in jar must be
		// built first.
		return run(folder, "../gunwars/target/GunWars.jar", script);
	}

	/** The same with the older plug-in. */
	public static String runClassic(Path folder, String script) throws Exception {
		return run(folder, "../classic/target/GunWars-classic.jar", script);
	}

	private static String run(Path folder, String jar, String script) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is redirected before the Console is built, so messages printed while loading are
		// captured too. The finally block restores it even if a line throws.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Console console = new Console(folder.toFile(), new File(jar));
			for (String line : script.split("\n")) {
				console.execute(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** The UUID the stand-in server gives a player of that name. */
	public static UUID uuid(String name) {
		// This is a name-based (MD5) UUID, so the same name gives the same UUID in every run.
		// Tests use it to predict the keys in the files.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}
}
