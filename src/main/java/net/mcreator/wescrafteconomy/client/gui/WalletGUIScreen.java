/*
 * The wallet screen: only the shared background, with no widgets of its own.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.world.inventory.WalletGUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class WalletGUIScreen extends WescraftEconomyScreen<WalletGUIMenu> {
	public WalletGUIScreen(WalletGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "wallet_gui");
	}
}
