package net.mcreator.wescrafteconomy.client.gui;

import net.minecraft.client.gui.components.Button;
import net.mcreator.wescrafteconomy.world.inventory.PersonalMarketGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PersonalMarketGUIScreen extends AbstractContainerScreen<PersonalMarketGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("wescraft_economy:textures/screens/personal_market_gui.png");

	public PersonalMarketGUIScreen(PersonalMarketGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public void init() {
		super.init();
		this.addRenderableWidget(Button.builder(Component.literal("Buy"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0)).bounds(this.leftPos + 35, this.topPos + 70, 46, 20).build());
		this.addRenderableWidget(Button.builder(Component.literal("Sell"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 1)).bounds(this.leftPos + 95, this.topPos + 70, 46, 20).build());
	}
}
