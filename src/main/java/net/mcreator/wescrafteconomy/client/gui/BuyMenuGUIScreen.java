/*
 * The buy screen: a money readout, a count slider kept in the menu state on both sides, and a Next
 * page button shown only when a procedure allows it.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.network.MenuStateUpdateMessage;
import net.mcreator.wescrafteconomy.procedures.MoneyDisplayReturnProcedure;
import net.mcreator.wescrafteconomy.procedures.NextPageButtonConditionProcedure;
import net.mcreator.wescrafteconomy.world.inventory.BuyMenuGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.network.PacketDistributor;

public class BuyMenuGUIScreen extends WescraftEconomyScreen<BuyMenuGUIMenu> {
	Button button_next_page;
	ExtendedSlider itemcount;

	public BuyMenuGUIScreen(BuyMenuGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "buy_menu_gui");
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Checked each frame before drawing.
		button_next_page.visible = NextPageButtonConditionProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The money text comes from the menu's world and the player, and is redrawn every frame at
		// offset (8, 6).
		guiGraphics.drawString(this.font, MoneyDisplayReturnProcedure.execute(menu.world, entity), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The slider spans 1 to 64, starts at 1 and moves in whole steps (precision 0). It sits 24
		// pixels above the background's top edge.
		itemcount = this.addRenderableWidget(new ExtendedSlider(this.leftPos + 8, this.topPos - 24, 100, 20, Component.literal("Count: "), Component.empty(), 1, 64, 1, 1, 0, true) {
			@Override
			protected void applyValue() {
				// The value goes into the local menu state under key "2:itemcount" and is sent to
				// the server, so both copies of the menu hold the same count.
				menu.setMenuState(2, "itemcount", getValue());
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(2, "itemcount", getValue()));
			}
		});
		// Button id 0; like the slider, it sits above the background.
		button_next_page = addMenuButton("Next page", 0, 112, -24, 64);
	}
}
