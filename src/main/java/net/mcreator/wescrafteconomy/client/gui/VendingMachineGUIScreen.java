/*
 * The vending machine screen: two text lines from procedures and a Buy button whose visibility
 * another procedure decides.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.procedures.PassItemCostProcedure;
import net.mcreator.wescrafteconomy.procedures.PassSelectedItemProcedure;
import net.mcreator.wescrafteconomy.procedures.ShowBuyButtonProcedure;
import net.mcreator.wescrafteconomy.world.inventory.VendingMachineGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class VendingMachineGUIScreen extends WescraftEconomyScreen<VendingMachineGUIMenu> {
	Button button_buy;

	public VendingMachineGUIScreen(VendingMachineGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "vending_machine_gui");
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Recomputed every frame, so the button follows the procedure's current answer.
		button_buy.visible = ShowBuyButtonProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedures' strings are drawn at y 32 and 42, ten pixels apart, and refresh every
		// frame.
		guiGraphics.drawString(this.font, PassSelectedItemProcedure.execute(entity), 8, 32, -12829636, false);
		guiGraphics.drawString(this.font, PassItemCostProcedure.execute(entity), 8, 42, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Buy is button id 0 on the server menu.
		button_buy = addMenuButton("Buy", 0, 65, 8, 46);
	}
}
