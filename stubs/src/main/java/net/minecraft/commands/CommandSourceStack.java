// Stand-in.
package net.minecraft.commands;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final ServerPlayer player;

	public CommandSourceStack(ServerPlayer player) { this.player = player; }

	public boolean hasPermission(int level) { return player.hasPermissions(level); }

	public ServerLevel getLevel() { return player.serverLevel(); }

	/**
	 * Always a player; Minecraft's may have no entity.
	 */
	public Entity getEntity() { return player; }

	public ServerPlayer getPlayer() { return player; }
}
