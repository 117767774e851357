/*
 * Registers the mod's blocks, items, entities, tabs, menus, attachment types, server config and
 * network payloads when the mod loads, and runs a delayed-work queue on the server tick.
 * queueServerWork adds an action with a tick count. After every server tick, tick lowers each
 * count by one and runs the entries that reach zero. The queue is one static concurrent
 * collection, so work added from any thread lands where the tick will find it.
 */
package net.mcreator.wescrafteconomy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModBlocks;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModEntities;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModTabs;
import net.mcreator.wescrafteconomy.network.MenuStateUpdateMessage;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(WescraftEconomyMod.MODID)
public class WescraftEconomyMod {
	public static final String MODID = "wescraft_economy";

	public WescraftEconomyMod(IEventBus modEventBus, ModContainer modContainer) {
		// Blocks are registered before the items that place them.
		WescraftEconomyModBlocks.REGISTRY.register(modEventBus);
		WescraftEconomyModItems.REGISTRY.register(modEventBus);
		WescraftEconomyModEntities.REGISTRY.register(modEventBus);
		WescraftEconomyModTabs.REGISTRY.register(modEventBus);
		WescraftEconomyModMenus.REGISTRY.register(modEventBus);
		WescraftEconomyModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Server-side settings are read from wescraft_economy-server.toml through the spec that
		// ServerConfigConfiguration holds.
		modContainer.registerConfig(ModConfig.Type.SERVER, ServerConfigConfiguration.SPEC, "wescraft_economy-server.toml");
		// Payload handlers listen on the mod bus, while the tick listener goes on the game bus,
		// where server tick events are posted.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, this::tick);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar("1");
		// Menu state travels from client to server; the two sync messages below travel from server
		// to client.
		registrar.playToServer(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
		registrar.playToClient(WescraftEconomyModVariables.PlayerVariablesSyncMessage.TYPE, WescraftEconomyModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, WescraftEconomyModVariables.PlayerVariablesSyncMessage::handleData);
		registrar.playToClient(WescraftEconomyModVariables.SavedDataSyncMessage.TYPE, WescraftEconomyModVariables.SavedDataSyncMessage.STREAM_CODEC, WescraftEconomyModVariables.SavedDataSyncMessage::handleData);
	}

	/**
	 * Each entry pairs an action with its remaining tick count, which tick lowers in place through
	 * setValue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	private void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// The count is lowered before the zero test. A tick of 1 runs at the end of the next
			// server tick, while a count of 0 or less moves below zero and is not matched.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run only after the whole countdown pass, so work that an action queues now is
		// first counted down on the next tick.
		actions.forEach(e -> e.getKey().run());
		// removeAll matches by equals, which for SimpleEntry compares both the action and the
		// count.
		workQueue.removeAll(actions);
	}
}
