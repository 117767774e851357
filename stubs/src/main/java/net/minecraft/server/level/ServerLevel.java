// Stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) { this.server = server; }

	@Override
	public MinecraftServer getServer() { return server; }

	public DimensionDataStorage getDataStorage() { return dataStorage; }

	@Override
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	public Iterable<Entity> getAllEntities() { return entities; }

	public void tick() {
		new ArrayList<>(entities).forEach(Entity::tick);
		entities.removeIf(Entity::isRemoved);
	}
}
