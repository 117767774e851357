// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

	public void setResponder(Consumer<String> responder) { this.responder = responder; }

	public void setValue(String text) {
		// No length limit or filter here; Minecraft trims the text to the maximum length first.
		value = text;
		if (responder != null)
			responder.accept(text);
	}

	public String getValue() { return value; }
}
