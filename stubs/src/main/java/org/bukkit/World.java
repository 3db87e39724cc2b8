/* Stand-in (stubs/) for the server's one flat world: STONE below y 64, AIR above; effects and sounds do nothing. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	/** Projectiles and creatures, oldest first. */
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z, y < 64 ? Material.STONE : Material.AIR));
	}

	public LivingEntity spawnCreature(Location location, EntityType type) {
		LivingEntity creature = new LivingEntity(type, location);
		entities.add(creature);
		return creature;
	}

	public void playEffect(Location location, Effect effect, int data) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}
}
