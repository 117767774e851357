package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.procedures.WithdrawButtonDisplayCondProcedure;
import net.minecraft.client.gui.components.Button;
import net.mcreator.wescrafteconomy.world.inventory.ATMGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ATMGUIScreen extends AbstractContainerScreen<ATMGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("wescraft_economy:textures/screens/atmgui.png");
	private final Player entity;
	Button button_withdraw;

	public ATMGUIScreen(ATMGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		button_withdraw.visible = WithdrawButtonDisplayCondProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public void init() {
		super.init();
		button_withdraw = this.addRenderableWidget(Button.builder(Component.literal("Withdraw"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0)).bounds(this.leftPos + 54, this.topPos + 60, 67, 20).build());
	}
}
