/*
 * The base for the mod's menu screens. It keeps the menu's player, draws a background texture
 * picked by name, and builds buttons that send their id to the open server menu. Subclasses call
 * super.init before adding widgets, because leftPos and topPos, which place every widget, are set
 * during it.
 */
package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.world.inventory.WescraftEconomyMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/**
 * What the mod's screens share: their background texture, and buttons that reach the server's menu by the game's
 * menu-button path.
 */
public abstract class WescraftEconomyScreen<T extends WescraftEconomyMenu> extends AbstractContainerScreen<T> {
	private final ResourceLocation texture;
	protected final Player entity;

	protected WescraftEconomyScreen(T container, Inventory inventory, Component text, String texture) {
		super(container, inventory, text);
		// Taken from the menu, so screen procedures see the same player the menu was opened for.
		this.entity = container.entity;
		// A name such as "atmgui" resolves to wescraft_economy:textures/screens/atmgui.png.
		this.texture = ResourceLocation.parse("wescraft_economy:textures/screens/" + texture + ".png");
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The whole texture is drawn at imageWidth by imageHeight, so the image file must have
		// those exact dimensions.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	protected Button addMenuButton(String text, int id, int x, int y, int width) {
		// A click sends the menu's containerId and the button id to the server. x and y are
		// offsets from the background's top-left corner, and every button is 20 pixels high.
		return this.addRenderableWidget(Button.builder(Component.literal(text), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, id)).bounds(this.leftPos + x, this.topPos + y, width, 20).build());
	}
}
