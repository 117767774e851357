// Stand-in.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();

	public ServerLevel overworld() { return overworld; }

	public PlayerList getPlayerList() { return playerList; }

	public Commands getCommands() { return commands; }

	/**
	 * Posts only Post events, whereas NeoForge also posts Pre tick events.
	 */
	public void tickServer(BooleanSupplier hasTimeLeft) {
		overworld.tick();
		for (ServerPlayer p : playerList.getPlayers()) {
			if (!p.containerMenu.stillValid(p))
				p.closeContainer();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
