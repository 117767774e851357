// Stand-in.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translate;
	private String appended = "";

	MutableComponent(String text, boolean translate) {
		this.text = text;
		this.translate = translate;
	}

	/**
	 * Flattens the appended text at once; equals compares only the final strings.
	 */
	public MutableComponent append(Component other) {
		appended += other.getString();
		return this;
	}

	@Override
	public String getString() { return (translate ? Language.get(text) : text) + appended; }

	@Override
	public boolean equals(Object o) { return o instanceof Component c && c.getString().equals(getString()); }

	@Override
	public int hashCode() { return getString().hashCode(); }

	@Override
	public String toString() { return getString(); }
}
