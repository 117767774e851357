// Stand-in.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class PacketDistributor {
	private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		/**
		 * Encodes, decodes and handles the payload at once in this process, with no network.
		 */
		void deliver(CustomPacketPayload payload, Player receiver) {
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
			@SuppressWarnings("unchecked")
			T message = (T) payload;
			codec.encode(buf, message);
			handler.handle(codec.decode(buf), () -> receiver);
		}
	}

	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> REGISTRATIONS = new HashMap<>();

	public static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		REGISTRATIONS.put(type, new Registration<>(codec, handler));
	}

	private static void send(Player receiver, CustomPacketPayload payload) {
		Registration<?> registration = REGISTRATIONS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		registration.deliver(payload, receiver);
	}

	public static void sendToServer(CustomPacketPayload payload) { send(Minecraft.getInstance().player, payload); }

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { send(player, payload); }

	/**
	 * Reaches only the local client player, not every player on the server.
	 */
	public static void sendToAllPlayers(CustomPacketPayload payload) {
		if (Minecraft.getInstance().player != null)
			send(Minecraft.getInstance().player, payload);
	}
}
