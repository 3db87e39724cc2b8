/*
 * Stand-in (stubs/): the stand-in server's console, which plays the host's and the players' part. It
 * loads the plug-in jar named first, then runs one action a line from standard input (see README).
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;

public class Console {

	private final Server server;
	private final PluginManager events;

	public Console(File workingFolder, File jar) throws Exception {
		server = new Server(workingFolder);
		events = server.getPluginManager();
		server.load(jar);
	}

	public static void main(String[] args) throws Exception {
		// What a plug-in prints is a line of its own, as on a server's console.
		PrintStream standardOut = System.out;
		System.setOut(new PrintStream(standardOut, true, StandardCharsets.UTF_8) {
			@Override
			public void print(String text) {
				standardOut.println(text);
			}

			@Override
			public void println(String text) {
				standardOut.println(text);
			}

			@Override
			public void println(Object line) {
				standardOut.println(line);
			}
		});
		Console console = new Console(new File("."), new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!console.execute(line)) {
				return;
			}
		}
		console.execute("stop");
	}

	/** Runs one console line; false once it stopped the server. */
	public boolean execute(String line) {
		Server.print("> " + line);
		String[] words = line.trim().split(" +");
		try {
			if (words[0].endsWith(":")) {
				Player sender = player(words[0].substring(0, words[0].length() - 1));
				server.dispatchCommand(sender, line.substring(line.indexOf('/') + 1));
				return true;
			}
			switch (words[0]) {
			case "join" -> join(words[1]);
			case "op" -> player(words[1]).setOp(true);
			case "tp" -> player(words[1]).teleport(new Location(server.world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), words.length > 6 ? Float.parseFloat(words[5]) : 0, words.length > 6 ? Float.parseFloat(words[6]) : 0));
			case "give" -> give(line.trim().split(" +", 5));
			case "hold" -> player(words[1]).setHeldItemSlot(Integer.parseInt(words[2]));
			case "rightclick", "leftclick" -> interact(player(words[1]), words[0].equals("rightclick"), words.length > 2);
			case "click" -> click(player(words[1]), Integer.parseInt(words[2]));
			case "eat" -> eat(player(words[1]));
			case "hit" -> hit(player(words[1]));
			case "explode" -> explode(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]),
					words.length > 4 ? Integer.parseInt(words[4]) : 3);
			case "block" -> Server.print("Block " + words[1] + " " + words[2] + " " + words[3] + ": " + server.world
					.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])).getType());
			case "tick" -> server.getScheduler().tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "look" -> look(player(words[1]));
			case "entities" -> server.world.entities.forEach(entity -> Server.print(describe(entity)));
			case "stop" -> {
				server.stop();
				return false;
			}
			case "" -> {
			}
			default -> Server.print("Unknown action: " + words[0]);
			}
		} catch (RuntimeException e) {
			Server.print("Could not do that: " + e);
		}
		return true;
	}

	private Player player(String name) {
		Player player = Bukkit.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return player;
	}

	private Location spawn() {
		return new Location(server.world, 0.5, 64, 0.5, 0, 0);
	}

	private void join(String name) {
		Player player = new Player(name, spawn());
		server.players.put(name.toLowerCase(), player);
		Server.print(name + " joined the game");
		events.callEvent(new PlayerJoinEvent(player));
	}

	/** give <player> <MATERIAL> [n] [name[|lore|lore]], & for colours. */
	private void give(String[] words) {
		ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1);
		if (words.length > 4) {
			List<String> text = Arrays.asList(words[4].replace('&', ChatColor.COLOR_CHAR).split("\\|"));
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(text.get(0));
			if (text.size() > 1) {
				meta.setLore(text.subList(1, text.size()));
			}
			item.setItemMeta(meta);
		}
		player(words[1]).getInventory().addItem(item);
		Server.print("Gave " + item + " to " + words[1]);
	}

	private void interact(Player player, boolean right, boolean onBlock) {
		Action action = Action.valueOf((right ? "RIGHT" : "LEFT") + (onBlock ? "_CLICK_BLOCK" : "_CLICK_AIR"));
		Location at = player.getLocation();
		Block block = onBlock ? server.world.getBlockAt(at.getBlockX(), at.getBlockY() - 1, at.getBlockZ()) : null;
		ItemStack item = player.getItemInHand();
		if (right && !onBlock && item.getType() == Material.AIR) {
			Server.print(player.getName() + " holds nothing");
			return;
		}
		events.callEvent(new PlayerInteractEvent(player, action, item.getType() == Material.AIR ? null : item, block));
	}

	/** Clicks a slot of the open inventory: unless a handler cancels it, the item moves to the player. */
	private void click(Player player, int slot) {
		Inventory open = player.getOpenInventory();
		if (open == null) {
			Server.print(player.getName() + " has no inventory open");
			return;
		}
		ItemStack item = open.getItem(slot);
		if (!events.callEvent(new InventoryClickEvent(player, open, item)).isCancelled() && item != null) {
			open.setItem(slot, null);
			player.getInventory().addItem(item);
			Server.print(player.getName() + " took " + item);
		}
	}

	private void eat(Player player) {
		ItemStack item = player.getItemInHand();
		if (item.getType() == Material.AIR) {
			Server.print(player.getName() + " holds nothing to eat");
			return;
		}
		events.callEvent(new PlayerItemConsumeEvent(player, item));
		ItemStack eaten = new ItemStack(item);
		eaten.setAmount(1);
		player.getInventory().removeItem(eaten);
		Server.print(player.getName() + " ate " + eaten);
	}

	/** The newest flying projectile hits the player, who takes the damage the handlers leave. */
	private void hit(Player player) {
		Projectile projectile = null;
		for (Entity entity : server.world.entities) {
			if (entity instanceof Projectile flying) {
				projectile = flying;
			}
		}
		if (projectile == null) {
			Server.print("No projectile is flying");
			return;
		}
		server.world.entities.remove(projectile);
		double damage = projectile instanceof Arrow ? Math.ceil(2 * projectile.getVelocity().length()) : projectile instanceof Fireball ? 6 : 0;
		damage = events.callEvent(new EntityDamageByEntityEvent(projectile, player, damage)).getDamage();
		player.setHealth(Math.max(0, player.getHealth() - damage));
		Server.print(player.getName() + " was hit by a " + projectile.getClass().getSimpleName() + " for " + damage + ", health "
				+ player.getHealth());
		if (player.getHealth() == 0) {
			player.setKiller(projectile.getShooter() instanceof Player shooter ? shooter : null);
			Server.print(player.getName() + " died" + (player.getKiller() == null ? "" : ", killed by " + player.getKiller().getName()));
			events.callEvent(new PlayerDeathEvent(player));
			player.setHealth(20);
			player.teleport(spawn());
			Server.print(player.getName() + " respawned");
		}
	}

	/** Destroys the solid blocks within the radius; the yield the handlers leave is the share dropped. */
	private void explode(int x, int y, int z, int radius) {
		List<Block> blocks = new ArrayList<>();
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -radius; dy <= radius; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					Block block = server.world.getBlockAt(x + dx, y + dy, z + dz);
					if (dx * dx + dy * dy + dz * dz <= radius * radius && block.getType() != Material.AIR) {
						blocks.add(block);
					}
				}
			}
		}
		EntityExplodeEvent event = events.callEvent(new EntityExplodeEvent(blocks, 1));
		event.blockList().forEach(block -> block.setType(Material.AIR));
		Server.print("Explosion at " + x + " " + y + " " + z + ": " + blocks.size() + " blocks destroyed, "
				+ Math.round(blocks.size() * Math.min(1, event.getYield())) + " dropped as items");
	}

	private void look(Player player) {
		Server.print(player.getName() + ": health " + player.getHealth() + ", level " + player.getLevel() + ", flying " + player.isFlying()
				+ ", holding slot " + player.getHeldItemSlot() + (player.getCanPickupItems() ? "" : ", picks up no items"));
		Server.print("  inventory: " + player.getInventory());
		Server.print("  open: " + player.getOpenInventory());
	}

	private static String describe(Entity entity) {
		if (entity instanceof Projectile projectile) {
			String shooter = projectile.getShooter() instanceof Player player ? player.getName() : String.valueOf(projectile.getShooter());
			return projectile.getClass().getSimpleName() + " from " + shooter + " at " + projectile.getLocation() + ", velocity "
					+ projectile.getVelocity() + (projectile instanceof Fireball fireball ? ", yield " + fireball.getYield() : "");
		}
		LivingEntity creature = (LivingEntity) entity;
		return creature.getType() + " at " + creature.getLocation()
				+ (creature.getPassenger() instanceof Player rider ? ", ridden by " + rider.getName() : "");
	}
}
