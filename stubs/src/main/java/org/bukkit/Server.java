/*
 * Stand-in (stubs/) for the Minecraft server: it loads one plug-in jar as the server does (plugin.yml,
 * data folder plugins/<name>/, onEnable, onDisable) and holds its players, world, events, commands and
 * scheduler. Everything it prints goes to standard output, colour codes as &x.
 */
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File workingFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	/** The online players by their lower-case names, in the order they joined. */
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final World world = new World("world");
	private File pluginFile, dataFolder;
	private URLClassLoader pluginLoader;
	private PluginDescriptionFile description;
	private JavaPlugin plugin;

	public Server(File workingFolder) {
		this.workingFolder = workingFolder;
		Bukkit.server = this;
		Logger root = Logger.getLogger("");
		Arrays.stream(root.getHandlers()).forEach(root::removeHandler);
		root.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public static void print(String line) {
		System.out.println(line.replace(ChatColor.COLOR_CHAR, '&'));
	}

	/** Builds the start class that the jar's plugin.yml names, then enables it. */
	public void load(File jar) throws Exception {
		pluginFile = jar;
		pluginLoader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		try (InputStream in = getPluginResource("plugin.yml")) {
			description = new PluginDescriptionFile(new Yaml().load(in));
		}
		dataFolder = new File(workingFolder, "plugins/" + description.getName());
		plugin = (JavaPlugin) pluginLoader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		description.getCommands().forEach((name, properties) -> {
			Object usage = properties == null ? null : properties.get("usage");
			commands.put(name.toLowerCase(), new PluginCommand(name, usage == null ? "/" + name : usage.toString(), plugin));
		});
		print("[" + description.getName() + "] Enabling " + description.getName() + " v" + description.getVersion());
		// Bukkit calls onLoad before onEnable; this stub goes straight to onEnable.
		plugin.onEnable();
	}

	public void stop() {
		plugin.onDisable();
		print("Server stopped");
	}

	/** A resource of the plug-in's own jar, or null. */
	public InputStream getPluginResource(String name) throws IOException {
		URL url = pluginLoader.findResource(name);
		return url == null ? null : url.openStream();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public File getPluginFile() {
		return pluginFile;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** Runs "label args..." for the player: its executor's false sends the usage. */
	public void dispatchCommand(Player sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
			e.printStackTrace(System.out);
		}
	}
}
