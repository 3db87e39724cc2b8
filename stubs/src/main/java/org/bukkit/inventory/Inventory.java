/* Stand-in (stubs/) for the Bukkit API: similar items stack up to 64 a slot. */
package org.bukkit.inventory;

import java.util.StringJoiner;

public class Inventory {

	private static final int MAX_STACK = 64;

	private final String name;
	private final ItemStack[] contents;

	public Inventory(String name, int size) {
		this.name = name;
		contents = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item == null ? null : new ItemStack(item);
	}

	/** Fills similar stacks first, then empty slots; what does not fit is lost. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int slot = 0; slot < contents.length && left > 0; slot++) {
				if (item.isSimilar(contents[slot])) {
					int moved = Math.min(left, MAX_STACK - contents[slot].getAmount());
					contents[slot].setAmount(contents[slot].getAmount() + moved);
					left -= moved;
				}
			}
			for (int slot = 0; slot < contents.length && left > 0; slot++) {
				if (contents[slot] == null) {
					contents[slot] = new ItemStack(item);
					contents[slot].setAmount(Math.min(left, MAX_STACK));
					left -= contents[slot].getAmount();
				}
			}
		}
	}

	/** Takes each item's amount from the similar stacks, as far as there are any. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int slot = 0; slot < contents.length && left > 0; slot++) {
				if (item.isSimilar(contents[slot])) {
					int taken = Math.min(left, contents[slot].getAmount());
					contents[slot].setAmount(contents[slot].getAmount() - taken);
					left -= taken;
					if (contents[slot].getAmount() == 0) {
						contents[slot] = null;
					}
				}
			}
		}
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		int count = 0;
		for (ItemStack stack : contents) {
			if (item.isSimilar(stack)) {
				count += stack.getAmount();
			}
		}
		return count >= amount;
	}

	/** Its title and its filled slots. */
	@Override
	public String toString() {
		StringJoiner slots = new StringJoiner(", ", "\"" + name + "\" [", "]");
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) {
				slots.add(slot + ": " + contents[slot]);
			}
		}
		return slots.toString();
	}
}
