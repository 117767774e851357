/*
 * A network payload that sends one named widget value to the server, where handleData applies it
 * to the player's open menu if that menu is a MenuAccessor. The codec writes the type, the name,
 * and then a string or a double chosen by the type, and it reads them back in the same order.
 */
package net.mcreator.wescrafteconomy.network;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Carries a screen widget's value to the server's menu: element type 0 is a text field (String), 2 a slider
 * (Double).
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WescraftEconomyMod.MODID, "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// Every type other than 0 is written as a double, so elementState must then be a Double.
		if (message.elementType == 0)
			buffer.writeUtf((String) message.elementState);
		else
			buffer.writeDouble((Double) message.elementState);
	}, buffer -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		// Reading mirrors the writer: type 0 reads a string and every other type reads a double.
		return new MenuStateUpdateMessage(elementType, name, elementType == 0 ? buffer.readUtf() : buffer.readDouble());
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleData(MenuStateUpdateMessage message, IPayloadContext context) {
		// This runs on the main thread. If the player has since closed the menu or switched to one
		// that is not a MenuAccessor, the update is dropped.
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof WescraftEconomyModMenus.MenuAccessor menu)
				menu.setMenuState(message.elementType, message.name, message.elementState);
		});
	}
}
