/*
 * Runs a gun-kit plugin. On enable it writes config defaults, may start an updater, and registers
 * the gun listeners, a DragonFire listener and itself. Joining players get a named compass, watch
 * and chest, and right-clicking one opens a nine-slot menu: regular kits, paid kits or the shop.
 * Click handlers recognise each menu by its colour-stripped title and record choices by player
 * name in the static lists. The shop fills hasShotgun and hasOPRPG, which the paid-kit menu reads,
 * and commands hand out named barding items directly.
 */
package me.SeltaTor.main;

import java.util.ArrayList;
import java.util.Arrays;

import me.JalmeTro.GunWars.KillStreaks.DragonFire;
import me.SeltaTor.guns.LMG;
import me.SeltaTor.guns.RPG;
import me.SeltaTor.guns.Sniper;
import me.SeltaTor.guns.op.OPRPG;
import me.SeltaTor.guns.op.Shotgun;
import me.SeltaTor.main.plugin2.Updater;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * The gun handlers are built during field initialisation, before onEnable runs, and onEnable
	 * registers these same instances as listeners.
	 */
	public final Sniper s = new Sniper(this);
	public final LMG lmg = new LMG(this);
	public final OPRPG oprpg = new OPRPG(this);
	public final RPG rpg = new RPG(this);
	public final Shotgun sg = new Shotgun(this);

	/**
	 * Player-name lists shared statically: has* lists mark shop purchases and decide what
	 * openKitSelectOp shows, and use* lists record chosen kits. add never checks for an existing
	 * entry, so choosing or buying twice stores the name twice, and nothing in this class removes
	 * a name.
	 */
	public static ArrayList<String> hasOPRPG = new ArrayList<String>();
	public static ArrayList<String> hasShotgun = new ArrayList<String>();
	public static ArrayList<String> useSniper = new ArrayList<String>();
	public static ArrayList<String> useLMG = new ArrayList<String>();
	public static ArrayList<String> useRPG = new ArrayList<String>();
	public static ArrayList<String> useShotgun = new ArrayList<String>();
	public static ArrayList<String> useOPRPG = new ArrayList<String>();

	/**
	 * Chat prefix put before every message this class sends, giving for example "[GunWars]
	 * Succesfully chosen a kit!" in blue, red and green.
	 */
	public String pn = ChatColor.BLUE + "[" + ChatColor.RED + ChatColor.BOLD
			+ "Gun" + ChatColor.GREEN + ChatColor.BOLD + "Wars"
			+ ChatColor.BLUE + "] ";

	@Override
	public void onEnable() {
		// copyDefaults with saveConfig writes any default keys missing from config.yml, so
		// auto-update is read from a file holding at least the defaults.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// getBoolean yields false when the key is absent, which takes the disabled branch.
		if (getConfig().getBoolean("auto-update") == true) {
			new Updater(this, 80160, this.getFile(), Updater.UpdateType.DEFAULT, true);
		} else {
			System.out.print("[GunWars] Auto update is disabled, no updates will be downloaded!");
		}
		System.out.print("[GunWars] Has been enabled!");
		getServer().getPluginManager().registerEvents(this.s, this);
		getServer().getPluginManager().registerEvents(this.lmg, this);
		getServer().getPluginManager().registerEvents(this.oprpg, this);
		// The plugin registers itself so its join, interact and inventory-click handlers fire.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(this.rpg, this);
		getServer().getPluginManager().registerEvents(this.sg, this);
		getServer().getPluginManager().registerEvents(new DragonFire(), this);
	}

	@Override
	public void onDisable() {
		System.out.print("[GunWars] Has been disabled!");
	}

	/**
	 * Slots 1, 3 and 5 hold the sniper, LMG and RPG icons, and onInvenClick maps a click back by
	 * material, not by slot or name.
	 */
	public void openKitSelect(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_PURPLE
				+ "Kit select");
		ItemStack Sniper = new ItemStack(Material.IRON_BARDING);
		ItemMeta sniperm = Sniper.getItemMeta();
		sniperm.setDisplayName(ChatColor.BLUE + "Sniper");
		Sniper.setItemMeta(sniperm);
		inv.setItem(1, Sniper);

		ItemStack LMG = new ItemStack(Material.GOLD_BARDING);
		ItemMeta lmgm = LMG.getItemMeta();
		lmgm.setDisplayName(ChatColor.BLUE + "Light Machine Gun");
		LMG.setItemMeta(lmgm);
		inv.setItem(3, LMG);

		ItemStack RPG = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta rpgm = RPG.getItemMeta();
		rpgm.setDisplayName(ChatColor.BLUE + "RPG");
		RPG.setItemMeta(rpgm);
		inv.setItem(5, RPG);

		p.openInventory(inv);
	}

	/**
	 * Slot 1 gets the RPG icon only if the player's name is in hasOPRPG, and slot 7 gets the
	 * shotgun icon only if it is in hasShotgun. Otherwise an anvil fills the slot, which
	 * onInvenClick2 ignores because its switch has no anvil case.
	 */
	@SuppressWarnings("deprecation")
	public void openKitSelectOp(Player p) {
		Inventory inve = Bukkit.createInventory(null, 9, ChatColor.DARK_PURPLE
				+ "OP Kit select");
		if (hasOPRPG.contains(p.getName())) {
			ItemStack OPRPG = new ItemStack(Material.DIAMOND_BARDING);
			ItemMeta oprpgm = OPRPG.getItemMeta();
			oprpgm.setDisplayName(ChatColor.BLUE + "RPG");
			OPRPG.setItemMeta(oprpgm);
			inve.setItem(1, OPRPG);
		} else {
			ItemStack anvil = new ItemStack(Material.ANVIL);
			inve.setItem(1, anvil);
		}
		if (hasShotgun.contains(p.getName())) {
			ItemStack Shotgun = new ItemStack(Material.GOLD_BARDING);
			ItemMeta Shotgunm = Shotgun.getItemMeta();
			Shotgunm.setDisplayName(ChatColor.BLUE + "Shotgun");
			Shotgun.setItemMeta(Shotgunm);
			inve.setItem(7, Shotgun);
		} else {
			ItemStack anvil = new ItemStack(Material.ANVIL);
			inve.setItem(7, anvil);
		}

		p.openInventory(inve);
	}

	/**
	 * Offers the two paid kits in the same slots and materials as openKitSelectOp, and
	 * onInvenClick3 turns a click into a purchase.
	 */
	public void openShop(Player p) {
		Inventory inven = Bukkit.createInventory(null, 9, ChatColor.DARK_PURPLE
				+ "Shop");
		ItemStack OPRPG = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta oprpgm = OPRPG.getItemMeta();
		oprpgm.setDisplayName(ChatColor.BLUE + "RPG");
		OPRPG.setItemMeta(oprpgm);
		inven.setItem(1, OPRPG);

		ItemStack Shotgun = new ItemStack(Material.GOLD_BARDING);
		ItemMeta Shotgunm = Shotgun.getItemMeta();
		Shotgunm.setDisplayName(ChatColor.BLUE + "Shotgun");
		Shotgun.setItemMeta(Shotgunm);
		inven.setItem(7, Shotgun);

		p.openInventory(inven);
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Console senders get a message, and true is returned so no usage text is shown.
		if (!(sender instanceof Player)) {
			sender.sendMessage(pn + "Only a player in game can use this command!");
			return true;
		}
		Player p = (Player) sender;
		// Commands are told apart by commandLabel, the label as typed, so an alias of one of these
		// commands falls through to returning true with no effect.
		if (commandLabel.equalsIgnoreCase("sniper")) {
			ItemStack gun = new ItemStack(Material.IRON_BARDING);
			ItemMeta gunm = gun.getItemMeta();
			gunm.setDisplayName(ChatColor.BLUE + "Sniper");
			ArrayList<String> Lore = new ArrayList<String>();
			Lore.add("Bang, Head shot!");
			gunm.setLore(Lore);
			gun.setItemMeta(gunm);
			p.getInventory().addItem(gun);
			// Overwrites the player's experience level: 1 after /sniper, 100 after /lmg.
			p.setLevel(1);
		} else if (commandLabel.equalsIgnoreCase("LMG")) {
			ItemStack gun = new ItemStack(Material.GOLD_BARDING);
			ItemMeta gunm = gun.getItemMeta();
			gunm.setDisplayName(ChatColor.BLUE + "Light Machine Gun");
			ArrayList<String> Lore = new ArrayList<String>();
			Lore.add("*Attempted Light Machine Gun*");
			gunm.setLore(Lore);
			gun.setItemMeta(gunm);
			p.getInventory().addItem(gun);
			p.setLevel(100);
		} else if (commandLabel.equalsIgnoreCase("OPRPG")) {
			// Unlike the other two commands, this one leaves the experience level unchanged.
			ItemStack gun = new ItemStack(Material.GOLD_BARDING);
			ItemMeta gunm = gun.getItemMeta();
			gunm.setDisplayName(ChatColor.BLUE + "OPRPG");
			gunm.setLore(Arrays.asList(ChatColor.DARK_PURPLE
					+ "en gång i tiden var det ett chips som var helt",
					ChatColor.DARK_PURPLE
							+ " ensam sen så gick den på en dödnings",
							ChatColor.DARK_PURPLE + " sträcka och döda alla kor ihela världen"));
			gun.setItemMeta(gunm);
			p.getInventory().addItem(gun);
		} else if (commandLabel.equalsIgnoreCase("GunWars"))
			if (args.length > 0 && args[0].equalsIgnoreCase("Join")) {

			}
		// Returning true in every case means Bukkit never prints the command's usage message.
		return true;
	}

	/**
	 * Each join adds all three menu items again, so a player who still holds them gets extra
	 * copies. Items that do not fit are not added, because the leftovers addItem returns are
	 * ignored.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The compass and the watch share a display name, so the interact handlers tell them apart
		// only by material.
		ItemStack com = new ItemStack(Material.COMPASS);
		ItemMeta comm = com.getItemMeta();
		comm.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com.setItemMeta(comm);
		Player p = e.getPlayer();
		p.getInventory().addItem(com);

		ItemStack com2 = new ItemStack(Material.WATCH);
		ItemMeta comm2 = com2.getItemMeta();
		comm2.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com2.setItemMeta(comm2);
		p.getInventory().addItem(com2);

		ItemStack com3 = new ItemStack(Material.CHEST);
		ItemMeta comm3 = com3.getItemMeta();
		comm3.setDisplayName(ChatColor.BLUE + "Shop");
		com3.setItemMeta(comm3);
		p.getInventory().addItem(com3);
	}

	/**
	 * Builds a reference compass and compares it with the held item. ItemStack.equals also
	 * compares the meta, so a plain compass does nothing. All three interact handlers get every
	 * interact event, and each opens a menu only for its own material.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		ItemStack com = new ItemStack(Material.COMPASS);
		ItemMeta comm = com.getItemMeta();
		comm.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com.setItemMeta(comm);
		Player p = e.getPlayer();
		if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
				|| (e.getAction().equals(Action.RIGHT_CLICK_AIR)))
			if (e.getItem() != null && e.getItem().equals(com))
				openKitSelect(p);
	}

	@EventHandler
	public void onInteract2(PlayerInteractEvent e) {
		ItemStack com = new ItemStack(Material.WATCH);
		ItemMeta comm = com.getItemMeta();
		comm.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com.setItemMeta(comm);
		Player p = e.getPlayer();
		if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
				|| (e.getAction().equals(Action.RIGHT_CLICK_AIR)))
			if (e.getItem() != null && e.getItem().equals(com))
				openKitSelectOp(p);
	}

	@EventHandler
	public void onInteract3(PlayerInteractEvent e) {
		ItemStack com = new ItemStack(Material.CHEST);
		ItemMeta comm = com.getItemMeta();
		comm.setDisplayName(ChatColor.BLUE + "Shop");
		com.setItemMeta(comm);
		Player p = e.getPlayer();
		if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
				|| (e.getAction().equals(Action.RIGHT_CLICK_AIR)))
			if (e.getItem() != null && e.getItem().equals(com))
				openShop(p);
	}

	/**
	 * Matches the stripped title ignoring case. "OP Kit select" and "Shop" do not equal it, so a
	 * click reaches at most one of the three click handlers' bodies.
	 */
	@EventHandler
	public void onInvenClick(InventoryClickEvent event) {
		if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Kit select"))
			return;

		Player p = (Player) event.getWhoClicked();
		// Cancelling keeps the icon from being taken. The menu closes before the item is checked,
		// so even a click on an empty slot closes it.
		event.setCancelled(true);
		p.closeInventory();
		if ((event.getCurrentItem() == null)
				|| (event.getCurrentItem().getType() == Material.AIR)) {
			p.closeInventory();
			return;
		}
		// These are reference copies of the watch and compass from onJoin. removeItem takes away
		// matching stacks, so after a choice neither kit menu can be reopened, while the shop
		// chest stays.
		ItemStack com2 = new ItemStack(Material.WATCH);
		ItemMeta comm2 = com2.getItemMeta();
		comm2.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com2.setItemMeta(comm2);

		ItemStack com3 = new ItemStack(Material.COMPASS);
		ItemMeta comm3 = com3.getItemMeta();
		comm3.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com3.setItemMeta(comm3);
		// Only the material decides the kit; for example, a click on the gold barding in slot 3
		// adds the name to useLMG.
		switch (event.getCurrentItem().getType()) {
		case IRON_BARDING:
			useSniper.add(p.getName());
			p.getInventory().removeItem(com2, com3);
			p.sendMessage(pn + "Succesfully chosen a kit!");
			break;
		case GOLD_BARDING:
			useLMG.add(p.getName());
			p.getInventory().removeItem(com2, com3);
			p.sendMessage(pn + "Succesfully chosen a kit!");
			break;

		case DIAMOND_BARDING:
			useRPG.add(p.getName());
			p.getInventory().removeItem(com2, com3);
			p.sendMessage(pn + "Succesfully chosen a kit!");

			break;
		default:
			break;
		}
	}

	/**
	 * Follows the same flow as onInvenClick for the paid menu: gold barding goes to useShotgun,
	 * diamond barding goes to useOPRPG, and an anvil hits the default branch.
	 */
	@EventHandler
	public void onInvenClick2(InventoryClickEvent event){
		if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("OP Kit select"))
			return;

		Player p = (Player)event.getWhoClicked();
		event.setCancelled(true);
		p.closeInventory();
		if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR)){
			p.closeInventory();
			return;
		}
		ItemStack com2 = new ItemStack(Material.WATCH);
		ItemMeta comm2 = com2.getItemMeta();
		comm2.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com2.setItemMeta(comm2);

		ItemStack com3 = new ItemStack(Material.COMPASS);
		ItemMeta comm3 = com3.getItemMeta();
		comm3.setDisplayName(ChatColor.BLUE + "GunWars kit selection");
		com3.setItemMeta(comm3);
		switch (event.getCurrentItem().getType()){
		case GOLD_BARDING:
			useShotgun.add(p.getName());
			p.getInventory().removeItem(com2, com3);
			p.sendMessage(pn + "Succesfully chosen a kit!");
			break;

		case DIAMOND_BARDING:
			useOPRPG.add(p.getName());
			p.getInventory().removeItem(com2, com3);
			p.sendMessage(pn + "Succesfully chosen a kit!");
		
			break;
		default:
			break;
		}
	}


	/**
	 * A shop click records a purchase by material alone. After the shotgun is bought, the next
	 * openKitSelectOp shows its icon in slot 7 instead of an anvil.
	 */
	@EventHandler
	public void onInvenClick3(InventoryClickEvent event) {
		if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Shop"))
			return;

		Player p = (Player)event.getWhoClicked();
		event.setCancelled(true);
		p.closeInventory();
		if ((event.getCurrentItem() == null) || (event.getCurrentItem().getType() == Material.AIR)){
			p.closeInventory();
			return;
		}
		// Gold barding maps to hasShotgun and diamond barding to hasOPRPG, matching slots 7 and 1
		// as openShop fills them.
		switch (event.getCurrentItem().getType()) {
		case GOLD_BARDING:
			hasShotgun.add(p.getName());
			p.sendMessage(pn + "You succesfully bought kit Shotgun!");
			break;
		case DIAMOND_BARDING:
			hasOPRPG.add(p.getName());
			p.sendMessage(pn + "You succesfully bought kit OPRPG!");
			break;
		default:
			break;
		}			
	}
}
