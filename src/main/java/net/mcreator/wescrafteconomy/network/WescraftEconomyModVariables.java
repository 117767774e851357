/*
 * Holds the mod's shared state and keeps clients in step with it. Per-player values live in an
 * attachment that is saved with the player and kept on death; their markSyncDirty only sets a
 * flag, and the post-tick handler sends the whole set to that player once. World-wide values live
 * in saved data stored with the overworld; their markSyncDirty saves and broadcasts them at once,
 * and each client overwrites its single static copy from the message.
 */
package net.mcreator.wescrafteconomy.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.netty.buffer.ByteBuf;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the static tick handler below on the game event bus.
 */
@EventBusSubscriber
public class WescraftEconomyModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, WescraftEconomyMod.MODID);
	/**
	 * copyOnDeath carries the player's variables, money included, over to the respawned player.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());
	/**
	 * Market listings for this session: item id -> price in cents.
	 */
	public static JsonObject soldItems = new JsonObject();
	/**
	 * Listed item ids that match none of the configured market tags.
	 */
	public static JsonArray uncategorizedItems = new JsonArray();

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// This runs after every tick of every player, so any number of markSyncDirty calls within
		// one tick cost one packet.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			// The flag is cleared first, so the next tick sends nothing unless the variables are
			// marked again.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES).serializeNBT(player.registryAccess())));
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "wescraft_economy_mapvars";
		/**
		 * A new world starts at 1; the market tooltip test below shows it scaling a price, for
		 * example 250 cents times 4 items times 2 gives $20.0.
		 */
		public double globalInflationMultiplier = 1;
		/**
		 * The client's copy, which each SavedDataSyncMessage overwrites field by field; on the
		 * server, get never returns it.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// A tag without the key reads as 0, not 1.
			globalInflationMultiplier = nbt.getDouble("globalInflationMultiplier");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("globalInflationMultiplier", globalInflationMultiplier);
			return nbt;
		}

		public void markSyncDirty() {
			this.setDirty();
			// The tag is saved with a null lookup provider, which save does not use, and the full
			// tag is sent to every connected player.
			PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(save(new CompoundTag(), null)));
		}

		/**
		 * The server's copy lives with the overworld; a client reads the last copy the server sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Any server level resolves to the overworld's storage, so all dimensions share one
			// instance, which is created with defaults on first use.
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			return clientSide;
		}
	}

	public record SavedDataSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WescraftEconomyMod.MODID, "saved_data_sync"));
		public static final StreamCodec<ByteBuf, SavedDataSyncMessage> STREAM_CODEC = ByteBufCodecs.COMPOUND_TAG.map(SavedDataSyncMessage::new, SavedDataSyncMessage::data);

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(SavedDataSyncMessage message, IPayloadContext context) {
			// Reading into the existing client object keeps every reference to clientSide current.
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data, context.player().registryAccess()));
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		/**
		 * This flag is not serialized, so loading a player never triggers a sync by itself.
		 */
		boolean _syncDirty = false;
		public double playerMoney = 0;
		public ItemStack selectedMarketItem = ItemStack.EMPTY;
		public double selectedMarketItemCost = 0;
		public double selectedMarketPage = 0;
		public String selectedMarketTag = "";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("playerMoney", playerMoney);
			// saveOptional writes an empty compound for an empty stack, and parseOptional turns
			// that back into ItemStack.EMPTY.
			nbt.put("selectedMarketItem", selectedMarketItem.saveOptional(lookupProvider));
			nbt.putDouble("selectedMarketItemCost", selectedMarketItemCost);
			nbt.putDouble("selectedMarketPage", selectedMarketPage);
			nbt.putString("selectedMarketTag", selectedMarketTag);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as 0, an empty compound or an empty string, so a partial tag loads
			// with defaults.
			playerMoney = nbt.getDouble("playerMoney");
			selectedMarketItem = ItemStack.parseOptional(lookupProvider, nbt.getCompound("selectedMarketItem"));
			selectedMarketItemCost = nbt.getDouble("selectedMarketItemCost");
			selectedMarketPage = nbt.getDouble("selectedMarketPage");
			selectedMarketTag = nbt.getString("selectedMarketTag");
		}

		/**
		 * The variables reach the player's client at the end of their next tick.
		 */
		public void markSyncDirty() {
			// Only the flag is set; the tick handler sends the data only when this object is the
			// attachment on a server player.
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WescraftEconomyMod.MODID, "player_variables_sync"));
		/**
		 * The message carries the whole serialized tag, not just the changed fields.
		 */
		public static final StreamCodec<ByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = ByteBufCodecs.COMPOUND_TAG.map(PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::data);

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, IPayloadContext context) {
			// The client replaces its own player's attachment values from the tag; deserializeNBT
			// leaves _syncDirty untouched.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data));
		}
	}
}
