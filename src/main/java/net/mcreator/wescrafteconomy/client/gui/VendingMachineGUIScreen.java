package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.procedures.PassItemCostProcedure;
import net.mcreator.wescrafteconomy.procedures.PassSelectedItemProcedure;
import net.mcreator.wescrafteconomy.procedures.ShowBuyButtonProcedure;
import net.minecraft.client.gui.components.Button;
import net.mcreator.wescrafteconomy.world.inventory.VendingMachineGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class VendingMachineGUIScreen extends AbstractContainerScreen<VendingMachineGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("wescraft_economy:textures/screens/vending_machine_gui.png");
	private final Player entity;
	Button button_buy;

	public VendingMachineGUIScreen(VendingMachineGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		button_buy.visible = ShowBuyButtonProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public void init() {
		super.init();
		button_buy = this.addRenderableWidget(Button.builder(Component.literal("Buy"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0)).bounds(this.leftPos + 65, this.topPos + 8, 46, 20).build());
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, PassSelectedItemProcedure.execute(entity), 8, 32, -12829636, false);
		guiGraphics.drawString(this.font, PassItemCostProcedure.execute(entity), 8, 42, -12829636, false);
	}
}
