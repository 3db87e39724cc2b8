/*
 * Plugin entry point that loads per-player YAML data, registers the listeners and commands, and
 * builds the gun registries. onEnable runs in a fixed order: the optional update check, then the
 * flag and data files, game state LOBBY, listeners, commands, gun maps and the repeating Lobby
 * task, and last the default config. Other classes reach the shared state through the public
 * fields and getters. saveConfig writes any loaded configuration back to its file. On disable the
 * game state switches to GAME_END.
 */
package me.SeltaTor.main.plugin2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Logger;

import me.SeltaTor.commands.MainCommands;
import me.SeltaTor.game.DestroyManagement;
import me.SeltaTor.game.Lobby;
import me.SeltaTor.guns.assault.AK47;
import me.SeltaTor.guns.assault.AK74;
import me.SeltaTor.guns.assault.FAMAS;
import me.SeltaTor.guns.assault.InteractAssault;
import me.SeltaTor.guns.assault.SCARH;
import me.SeltaTor.guns.launcher.Anza;
import me.SeltaTor.guns.launcher.Bazooka;
import me.SeltaTor.guns.launcher.InteractEventLauncher;
import me.SeltaTor.guns.launcher.Panzerschreck;
import me.SeltaTor.guns.launcher.RPG;
import me.SeltaTor.guns.pistols.ASP;
import me.SeltaTor.guns.pistols.Deagle;
import me.SeltaTor.guns.pistols.Delacre;
import me.SeltaTor.guns.pistols.Gyrojet;
import me.SeltaTor.guns.pistols.InteractEventPistol;
import me.SeltaTor.guns.select.Assault;
import me.SeltaTor.guns.select.MainMenu;
import me.SeltaTor.guns.shotguns.InteractEventShotgun;
import me.SeltaTor.guns.shotguns.Neostead;
import me.SeltaTor.guns.shotguns.Rizzini;
import me.SeltaTor.guns.shotguns.Spas12;
import me.SeltaTor.guns.shotguns.Vortex;
import me.SeltaTor.guns.smg.Borz;
import me.SeltaTor.guns.smg.InteractSMG;
import me.SeltaTor.guns.smg.MP35;
import me.SeltaTor.guns.smg.MP5;
import me.SeltaTor.guns.smg.Uzi;
import me.SeltaTor.guns.snipers.AWP;
import me.SeltaTor.guns.snipers.Barrett50Cal;
import me.SeltaTor.guns.snipers.DSR50;
import me.SeltaTor.guns.snipers.InteractEvent;
import me.SeltaTor.guns.snipers.MSR;
import me.SeltaTor.guntypes.Gun;
import me.SeltaTor.listeners.PlayerStats;
import me.SeltaTor.utilites.mine.Mine;
import me.SeltaTor.utils.GameState;
import me.SeltaTor.utils.IMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Resolved when the plugin object is constructed, so it is ready for registerEvents in
	 * onEnable.
	 */
	PluginManager pm = Bukkit.getServer().getPluginManager();

	/**
	 * Gun registries by category, keyed by the exact case-sensitive names used in the put calls in
	 * onEnable, such as Barrett50Cal. A lookup with any other spelling returns null.
	 */
	public HashMap<String, Gun> launchers = new HashMap<String, Gun>();
	public HashMap<String, Gun> assault = new HashMap<String, Gun>();
	public HashMap<String, Gun> lmgs = new HashMap<String, Gun>();
	public HashMap<String, Gun> pistols = new HashMap<String, Gun>();
	public HashMap<String, Gun> shotguns = new HashMap<String, Gun>();
	public HashMap<String, Gun> smgs = new HashMap<String, Gun>();
	public HashMap<String, Gun> snipers = new HashMap<String, Gun>();

	public HashMap<Player, String> usingGun = new HashMap<Player, String>();

	/**
	 * The files and configurations pair up by position: stats with playerStats, tokens with
	 * playerTokens, location with locations, owned with ownedWeapons, and active with activeKeys.
	 * All are null until onEnable assigns them.
	 */
	public File stats, tokens, location, owned, active;
	public FileConfiguration playerStats, playerTokens, locations, ownedWeapons, activeKeys;
	PluginDescriptionFile pdffile = getDescription();
	/**
	 * The shared Minecraft logger, not the plugin's getLogger, so the plugin name shows only where
	 * it is written into a message.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");

	/**
	 * Flags copied from ActiveKeys.yml in onEnable. The initial false on gwrcdevgod is overwritten
	 * there too.
	 */
	public boolean gwrcdev1;
	public boolean gwrcdev2;
	public boolean gwrcdev3;
	public boolean gwrcdev4;
	public boolean gwrcdevgod = false;

	/**
	 * The config is read before saveDefaultConfig runs at the end, so on a first start config.yml
	 * is not yet in the data folder when Auto-Update is checked.
	 */
	@Override
	public void onEnable() {
		if (getConfig().getBoolean("Auto-Update")) {
			logger.info("===============================================================");
			logger.info("[" + pdffile.getName() + "] Checking for updates, please wait. ");
			logger.info("===============================================================");
			// Gets the plugin's own jar through getFile. The completion line below is logged as
			// soon as the constructor returns.
			new Updater(this, 80160, getFile(), Updater.UpdateType.DEFAULT, true);
			logger.info("[" + pdffile.getName() + "] Updating/Checking is done. Thank you for waiting. ");
			logger.info("===============================================================");
		} else {
			logger.info("===============================================================");
			logger.info("[" + pdffile.getName() + "] Auto-Update is disabled, no updates will \t\t\t\t");
			logger.info("[" + pdffile.getName() + "] be downloaded! To enable Auto-Update go into the \t    ");
			logger.info("[" + pdffile.getName() + "] config and change Auto-Update from false to true!        ");
			logger.info("===============================================================");
		}

		// loadConfiguration gives an empty configuration when the file is absent, so every flag
		// then reads false.
		active = new File(getDataFolder(), "ActiveKeys.yml");
		activeKeys = YamlConfiguration.loadConfiguration(active);

		gwrcdev1 = activeKeys.getBoolean("UNLIMITED_AMMO");
		gwrcdev2 = activeKeys.getBoolean("FREE_GUNS");
		gwrcdev3 = activeKeys.getBoolean("NO_WORLD_REGEN");
		gwrcdev4 = activeKeys.getBoolean("ALL_ABOVE");
		gwrcdevgod = activeKeys.getBoolean("UNLIMITED_AMMO_FREE_GUNS");

		// The data files are kept in memory from here on, and changes reach disk only through
		// saveConfig.
		stats = new File(getDataFolder(), "Stats.yml");
		playerStats = YamlConfiguration.loadConfiguration(stats);

		tokens = new File(getDataFolder(), "Tokens.yml");
		playerTokens = YamlConfiguration.loadConfiguration(tokens);

		location = new File(getDataFolder(), "Locations.yml");
		locations = YamlConfiguration.loadConfiguration(location);

		owned = new File(getDataFolder(), "Owned Weapons.yml");
		ownedWeapons = YamlConfiguration.loadConfiguration(owned);

		// Set before the listeners and the Lobby task start, so they first see LOBBY.
		GameState.setState(GameState.LOBBY);

		// Registered after the data files load, because listeners get this plugin. PlayerStats,
		// for one, reads playerStats and stats on each death.
		pm.registerEvents(new InteractEventLauncher(this), this);
		pm.registerEvents(new InteractEventPistol(this), this);
		pm.registerEvents(new InteractEventShotgun(this), this);
		pm.registerEvents(new InteractSMG(this), this);
		pm.registerEvents(new InteractEvent(this), this);
		pm.registerEvents(new InteractAssault(this), this);
		pm.registerEvents(new PlayerStats(this), this);
		pm.registerEvents(new Assault(this), this);
		pm.registerEvents(new MainMenu(this), this);
		pm.registerEvents(new DestroyManagement(this), this);
		pm.registerEvents(new Mine(), this);
		pm.registerEvents(this, this);

		logger.info("[" + pdffile.getName() + "] v" + pdffile.getVersion() + " Has Been Enabled!");

		// The commands share one executor class but get separate instances. getCommand returns
		// null if a name is missing from plugin.yml, which throws here.
		getCommand("gun").setExecutor(new MainCommands(this));
		getCommand("main").setExecutor(new MainCommands(this));
		getCommand("GunWars").setExecutor(new MainCommands(this));
		getCommand("tokens").setExecutor(new MainCommands(this));
		getCommand("arena").setExecutor(new MainCommands(this));
		getCommand("stats").setExecutor(new MainCommands(this));

		// Each name maps to one gun instance. Putting an existing name again would replace the
		// earlier gun.
		assault.put("AK47", new AK47(this));
		assault.put("AK74", new AK74(this));
		assault.put("FAMAS", new FAMAS(this));
		assault.put("SCARH", new SCARH(this));

		launchers.put("RPG", new RPG(this));
		launchers.put("Bazooka", new Bazooka(this));
		launchers.put("Panzerschreck", new Panzerschreck(this));
		launchers.put("Anza", new Anza(this));

		pistols.put("ASP", new ASP(this));
		pistols.put("Deagle", new Deagle(this));
		pistols.put("Delacre", new Delacre(this));
		pistols.put("Gyrojet", new Gyrojet(this));

		shotguns.put("Neostead", new Neostead(this));
		shotguns.put("Rizzini", new Rizzini(this));
		shotguns.put("Spas12", new Spas12(this));
		shotguns.put("Vortex", new Vortex(this));

		smgs.put("Borz", new Borz(this));
		smgs.put("MP35", new MP35(this));
		smgs.put("MP5", new MP5(this));
		smgs.put("Uzi", new Uzi(this));

		snipers.put("DSR50", new DSR50(this));
		snipers.put("Barrett50Cal", new Barrett50Cal(this));
		snipers.put("MSR", new MSR(this));
		snipers.put("AWP", new AWP(this));

		// Starts after a 20-tick delay and repeats every 20 ticks, which is once a second at the
		// normal tick rate.
		new Lobby().runTaskTimer(this, 20L, 20L);

		// Writes config.yml from the jar only when none exists, leaving an edited file untouched.
		this.saveDefaultConfig();
	}

	/**
	 * Overloads JavaPlugin's no-argument saveConfig so that any loaded configuration can be
	 * written to its file. An IOException only prints a stack trace, so the caller carries on and
	 * is not told the save failed.
	 */
	public void saveConfig(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets GAME_END. The data on disk is whatever saveConfig last wrote.
	 */
	public void onDisable() {
		System.out.print("[GunWars] Disabled");
		GameState.setState(GameState.GAME_END);
	}

	/**
	 * Returns true when the player has the node. Otherwise it sends the denial message and returns
	 * false, so a caller can simply return after a false result.
	 */
	public boolean hasPermission(Player p, String perm) {
		if (p.hasPermission(perm)) {
			return true;
		}
		IMessage.sendMessage(p, "You do not have permission!");
		return false;
	}

	/**
	 * Kills and Deaths keys put the UUID directly before the word, while the Tokens key has a
	 * space before Tokens. These spellings must match the writers exactly, as PlayerStats does for
	 * Kills and Deaths. A missing key reads 0, so a new player shows 0 kills, 0 deaths and 0
	 * tokens.
	 */
	public void playerStats(Player target, Player sendTo) {
		int kills = playerStats.getInt(target.getUniqueId() + "Kills");
		int deaths = playerStats.getInt(target.getUniqueId() + "Deaths");
		int tokens = playerTokens.getInt(target.getUniqueId() + " Tokens");
		sendTo.sendMessage(ChatColor.DARK_PURPLE + "-------------------------------");
		sendTo.sendMessage(ChatColor.DARK_PURPLE + "|   " + ChatColor.AQUA + target.getName() + "'s Stats!");
		sendTo.sendMessage(ChatColor.DARK_PURPLE + "|   " + ChatColor.GREEN + "Kills: " + kills);
		sendTo.sendMessage(ChatColor.DARK_PURPLE + "|   " + ChatColor.RED + "Deaths: " + deaths);
		sendTo.sendMessage(ChatColor.DARK_PURPLE + "|   " + ChatColor.AQUA + "Tokens: " + tokens);
		sendTo.sendMessage(ChatColor.DARK_PURPLE + "-------------------------------");
	}
	
	/**
	 * The getters return the fields themselves, so a caller that adds or removes entries changes
	 * the plugin's registries.
	 */
	public HashMap<String, Gun> getGunsLaunchers() {
		return launchers;
	}
	
	public HashMap<String, Gun> getGunsAssault() {
		return assault;
	}
	
	public HashMap<String, Gun> getGunsLMG() {
		return lmgs;
	}
	
	public HashMap<String, Gun> getGunsPistol() {
		return pistols;
	}
	
	public HashMap<String, Gun> getGunsShotgun() {
		return shotguns;
	}
	
	public HashMap<String, Gun> getGunsSMG() {
		return smgs;
	}
	
	public HashMap<String, Gun> getGunsSniper() {
		return snipers;
	}

	/**
	 * Greets each joining player with the plugin name and version from the description file,
	 * prefixed by IMessage.gwTitle.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		player.sendMessage(IMessage.gwTitle + "This server is running v" + ChatColor.RED + this.pdffile.getVersion() + ChatColor.GRAY + " of " + ChatColor.RED + this.pdffile.getName() + ChatColor.GRAY + "!");
	}

}
