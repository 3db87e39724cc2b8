/* Stand-in (stubs/) for an online player: what they are told is printed as "[name] text". */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender {

	private final String name;
	private final Inventory inventory = new Inventory("Inventory", 36);
	private Inventory openInventory;
	private int heldItemSlot, level;
	private boolean op, allowFlight, flying, canPickupItems = true;
	private Player killer;

	public Player(String name, Location location) {
		super(null, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** As an offline-mode server gives it: the same name always has the same UUID. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public Player getPlayer() {
		return this;
	}

	@Override
	public void sendMessage(String message) {
		Server.print("[" + name + "] " + message);
	}

	/** An operator has every permission, anyone else none. */
	public boolean hasPermission(String permission) {
		// The name is ignored; in Bukkit, permission defaults and attachments can grant
		// non-operators too.
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	/** The held stack, or AIR when the hand is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldItemSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Does nothing here; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	/** Puts the projectile in the world at the player's eyes, flying where they look. */
	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T projectile;
		try {
			projectile = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		projectile.teleport(getLocation().add(0, 1.62, 0));
		projectile.setVelocity(getLocation().getDirection());
		projectile.setShooter(this);
		getWorld().entities.add(projectile);
		return projectile;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Server.print(name + " sees " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		if (flying && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		this.flying = flying;
	}

	/** The player whose attack killed this one last, or null. */
	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}
}
