package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.network.MenuStateUpdateMessage;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.neoforged.neoforge.network.PacketDistributor;
import net.mcreator.wescrafteconomy.world.inventory.MarketAddingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MarketAddingGUIScreen extends AbstractContainerScreen<MarketAddingGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("wescraft_economy:textures/screens/market_adding_gui.png");
	EditBox costTXT;

	public MarketAddingGUIScreen(MarketAddingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public void init() {
		super.init();
		costTXT = this.addRenderableWidget(new EditBox(this.font, this.leftPos + 8, this.topPos + 24, 100, 18, Component.literal("Cost in cents")));
		costTXT.setResponder(content -> {
			menu.setMenuState(0, "costTXT", content);
			PacketDistributor.sendToServer(new MenuStateUpdateMessage(0, "costTXT", content));
		});
		this.addRenderableWidget(Button.builder(Component.literal("Submit"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0)).bounds(this.leftPos + 115, this.topPos + 23, 54, 20).build());
	}
}
