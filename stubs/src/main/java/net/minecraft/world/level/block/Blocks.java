// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block BARRIER = register("barrier");
	public static final Block GRAY_STAINED_GLASS_PANE = register("gray_stained_glass_pane");

	private static Block register(String name) {
		// Every block gets default properties here, unlike Minecraft's per-block settings.
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of()));
	}
}
