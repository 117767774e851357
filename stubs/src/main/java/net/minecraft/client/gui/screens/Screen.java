// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	/**
	 * Set by hand here, whereas Minecraft's hasShiftDown and hasAltDown read the keys held in the
	 * window.
	 */
	public static boolean shiftDown, altDown;
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	private final List<AbstractWidget> widgets = new ArrayList<>();

	protected Screen(Component title) { this.title = title; }

	public static boolean hasShiftDown() { return shiftDown; }

	public static boolean hasAltDown() { return altDown; }

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		widgets.clear();
		init();
	}

	protected void init() {}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		widgets.add(widget);
		return widget;
	}

	public List<AbstractWidget> children() { return widgets; }

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		widgets.forEach(w -> w.render(graphics, mouseX, mouseY, partialTick));
	}

	public void onClose() { minecraft.setScreen(null); }
}
