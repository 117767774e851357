// Stand-in.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * renderType builds a bare RenderType from the texture, while Minecraft uses the model's render
 * type function.
 */
public abstract class EntityModel<T extends Entity> {
	public RenderType renderType(ResourceLocation texture) { return new RenderType(texture); }

	public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color);
}
