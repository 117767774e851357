// Stand-in.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() { return players; }

	/**
	 * The overlay flag is ignored, unlike Minecraft.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) { players.forEach(p -> p.sendSystemMessage(message)); }
}
