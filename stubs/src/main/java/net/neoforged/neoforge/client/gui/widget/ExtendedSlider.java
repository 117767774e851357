// Stand-in.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ExtendedSlider extends AbstractWidget {
	protected final double minValue, maxValue, stepSize;
	private double value;

	/**
	 * Precision, suffix and drawString are ignored here, so no label is formatted.
	 */
	public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
		super(x, y, width, height, prefix);
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepSize = stepSize;
		this.value = currentValue;
	}

	public double getValue() { return value; }

	public void setValue(double newValue) {
		double stepped = stepSize > 0 ? minValue + Math.round((newValue - minValue) / stepSize) * stepSize : newValue;
		value = Math.max(minValue, Math.min(maxValue, stepped));
		applyValue();
	}

	protected void applyValue() {}
}
