package net.mcreator.wescrafteconomy.client.gui;

import net.mcreator.wescrafteconomy.network.MenuStateUpdateMessage;
import net.mcreator.wescrafteconomy.procedures.MoneyDisplayReturnProcedure;
import net.mcreator.wescrafteconomy.procedures.NextPageButtonConditionProcedure;
import net.minecraft.client.gui.components.Button;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.network.PacketDistributor;
import net.mcreator.wescrafteconomy.world.inventory.BuyMenuGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class BuyMenuGUIScreen extends AbstractContainerScreen<BuyMenuGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("wescraft_economy:textures/screens/buy_menu_gui.png");
	private final Player entity;
	Button button_next_page;
	ExtendedSlider itemcount;

	public BuyMenuGUIScreen(BuyMenuGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.entity = container.entity;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		button_next_page.visible = NextPageButtonConditionProcedure.execute(entity);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public void init() {
		super.init();
		itemcount = this.addRenderableWidget(new ExtendedSlider(this.leftPos + 8, this.topPos - 24, 100, 20, Component.literal("Count: "), Component.empty(), 1, 64, 1, 1, 0, true) {
			@Override
			protected void applyValue() {
				menu.setMenuState(2, "itemcount", getValue());
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(2, "itemcount", getValue()));
			}
		});
		button_next_page = this.addRenderableWidget(Button.builder(Component.literal("Next page"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0)).bounds(this.leftPos + 112, this.topPos - 24, 64, 20).build());
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, MoneyDisplayReturnProcedure.execute(menu.world, entity), 8, 6, -12829636, false);
	}
}
