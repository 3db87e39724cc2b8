/* Stand-in (stubs/) for the Bukkit API: the plug-in's start class; the server that loads it holds its description and files. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {

	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return getServer().getDescription();
	}

	/** plugins/<name>/ under the server's working folder. */
	public File getDataFolder() {
		return getServer().getDataFolder();
	}

	/** The plug-in's jar. */
	protected File getFile() {
		return getServer().getPluginFile();
	}

	/** The command plugin.yml declares under that name, or null. */
	public PluginCommand getCommand(String name) {
		return getServer().getCommand(name);
	}

	/** config.yml of the data folder, over the defaults of the jar's config.yml. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
			try (InputStream in = getServer().getPluginResource("config.yml")) {
				if (in != null) {
					Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
					config.setDefaults(YamlConfiguration.loadConfiguration(reader));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Copies the jar's config.yml into the data folder, unless one is there already. */
	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (file.exists()) {
			return;
		}
		try (InputStream in = getServer().getPluginResource("config.yml")) {
			if (in == null) {
				throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
			}
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
