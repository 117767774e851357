// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;

	public StringReader(String string) { this.string = string; }

	public String getRemaining() { return string; }

	public double readDouble() throws CommandSyntaxException {
		try {
			// Double.parseDouble also accepts NaN or 1e3, which Brigadier's readDouble rejects.
			return Double.parseDouble(string);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected double, got '" + string + "'");
		}
	}
}
