/*
 * The ATM screen: the shared background plus a Withdraw button whose visibility a procedure
 * decides from the player.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.procedures.WithdrawButtonDisplayCondProcedure;
import net.mcreator.wescrafteconomy.world.inventory.ATMGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ATMGUIScreen extends WescraftEconomyScreen<ATMGUIMenu> {
	Button button_withdraw;

	public ATMGUIScreen(ATMGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atmgui");
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Visibility is checked again every frame, so the button appears or hides as soon as the
		// procedure's answer changes.
		button_withdraw.visible = WithdrawButtonDisplayCondProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void init() {
		super.init();
		// Button id 0 goes to the server menu's button handler.
		button_withdraw = addMenuButton("Withdraw", 0, 54, 60, 67);
	}
}
