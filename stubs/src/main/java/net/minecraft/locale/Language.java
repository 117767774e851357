// Stand-in.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
	private static final Map<String, String> names = new HashMap<>();

	public static String get(String key) {
		String[] parts = key.split("\\.");
		if (parts.length > 2 && names.get("loaded:" + parts[1]) == null) {
			names.put("loaded:" + parts[1], "");
			try (var in = Language.class.getClassLoader().getResourceAsStream("assets/" + parts[1] + "/lang/en_us.json")) {
				if (in != null)
					JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> names.put(e.getKey(), e.getValue().getAsString()));
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
		}
		// Missing vanilla item or block keys get a title-cased name from their path, while
		// Minecraft returns the key itself.
		if (names.containsKey(key) || !key.matches("(item|block)\\.minecraft\\.[a-z_]+"))
			return names.getOrDefault(key, key);
		StringBuilder name = new StringBuilder();
		for (String word : parts[2].split("_"))
			name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return name.toString();
	}
}
