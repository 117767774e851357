// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	protected Button(Component message, OnPress onPress) {
		super(0, 0, 150, 20, message);
		this.onPress = onPress;
	}

	public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

	public void onPress() { onPress.onPress(this); }

	public interface OnPress {
		void onPress(Button button);
	}

	public record Builder(Button build) {
		/**
		 * Ignores its arguments, whereas Minecraft sets the button's position and size.
		 */
		public Builder bounds(int x, int y, int width, int height) { return this; }
	}
}
