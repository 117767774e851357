// Stand-in.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;
	public final List<ModConfigSpec> configs = new ArrayList<>();

	public ModContainer(String modId) { this.modId = modId; }

	public String getModId() { return modId; }

	/**
	 * Keeps only the spec, dropping type and file name.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) { configs.add(spec); }
}
