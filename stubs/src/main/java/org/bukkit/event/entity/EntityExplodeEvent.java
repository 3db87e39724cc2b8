/* Stand-in (stubs/) for the Bukkit API of the 1.8 era: only the members the plug-ins call. */
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {

	private final List<Block> blocks;
	private float yield;

	public EntityExplodeEvent(List<Block> blocks, float yield) {
		this.blocks = blocks;
		this.yield = yield;
	}

	/** The blocks the explosion will destroy. */
	public List<Block> blockList() {
		return blocks;
	}

	/** The share of the destroyed blocks that drop as items. */
	public float getYield() {
		return yield;
	}

	public void setYield(float yield) {
		this.yield = yield;
	}
}
