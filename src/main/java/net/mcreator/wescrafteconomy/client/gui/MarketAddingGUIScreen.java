/*
 * The screen for adding a market entry: a cost field whose text is mirrored into the menu state on
 * both sides, and a Submit button.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.network.MenuStateUpdateMessage;
import net.mcreator.wescrafteconomy.world.inventory.MarketAddingGUIMenu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class MarketAddingGUIScreen extends WescraftEconomyScreen<MarketAddingGUIMenu> {
	EditBox costTXT;

	public MarketAddingGUIScreen(MarketAddingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "market_adding_gui");
	}

	@Override
	public void init() {
		super.init();
		costTXT = this.addRenderableWidget(new EditBox(this.font, this.leftPos + 8, this.topPos + 24, 100, 18, Component.literal("Cost in cents")));
		// The responder fires on every change to the text, so each keystroke stores and sends the
		// whole current string under key "0:costTXT".
		costTXT.setResponder(content -> {
			menu.setMenuState(0, "costTXT", content);
			PacketDistributor.sendToServer(new MenuStateUpdateMessage(0, "costTXT", content));
		});
		// Submit is button id 0, which the server menu handles.
		addMenuButton("Submit", 0, 115, 23, 54);
	}
}
