// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public boolean visible = true;
	public boolean active = true;
	private final Component message;

	/**
	 * Position and size are discarded in this stub.
	 */
	protected AbstractWidget(int x, int y, int width, int height, Component message) { this.message = message; }

	public Component getMessage() { return message; }

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
