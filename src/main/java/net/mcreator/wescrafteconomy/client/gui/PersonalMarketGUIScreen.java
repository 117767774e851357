/*
 * The personal market screen: a Buy button with id 0 and a Sell button with id 1, both sent to the
 * server menu.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.world.inventory.PersonalMarketGUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class PersonalMarketGUIScreen extends WescraftEconomyScreen<PersonalMarketGUIMenu> {
	public PersonalMarketGUIScreen(PersonalMarketGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "personal_market_gui");
	}

	@Override
	public void init() {
		super.init();
		addMenuButton("Buy", 0, 35, 70, 46);
		addMenuButton("Sell", 1, 95, 70, 46);
	}
}
