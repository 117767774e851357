// Stand-in for Minecraft's RenderType (nothing is rendered).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
}
