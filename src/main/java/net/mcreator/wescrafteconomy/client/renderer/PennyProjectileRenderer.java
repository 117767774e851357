/*
 * The renderer for thrown coins. The public constructor gives the penny model and texture, and
 * subclasses pass a different model and texture name through the protected constructor. render
 * draws the model at the entity's position with that texture, then lets the base renderer add its
 * own drawing.
 */
package net.mcreator.wescrafteconomy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.wescrafteconomy.client.model.Modelpenny;
import net.mcreator.wescrafteconomy.entity.PennyProjectileEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a thrown coin with its model and texture; the other coins pass their own.
 */
public class PennyProjectileRenderer extends EntityRenderer<PennyProjectileEntity> {
	private final EntityModel<PennyProjectileEntity> model;
	private final ResourceLocation texture;

	public PennyProjectileRenderer(EntityRendererProvider.Context context) {
		// Bakes the penny layer and uses textures/entities/penny.png.
		this(context, new Modelpenny<>(context.bakeLayer(Modelpenny.LAYER_LOCATION)), "penny");
	}

	protected PennyProjectileRenderer(EntityRendererProvider.Context context, EntityModel<PennyProjectileEntity> model, String coin) {
		super(context);
		this.model = model;
		// A coin name such as "dime" becomes wescraft_economy:textures/entities/dime.png.
		this.texture = ResourceLocation.parse("wescraft_economy:textures/entities/" + coin + ".png");
	}

	@Override
	public void render(PennyProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The pose stack is used as given, with no rotation for yaw or flight direction. The color
		// -1 has every channel at full, so the texture is not tinted.
		model.renderToBuffer(poseStack, bufferIn.getBuffer(model.renderType(getTextureLocation(entityIn))), packedLightIn, OverlayTexture.NO_OVERLAY, -1);
		// The base renderer adds its own drawing, such as a name tag.
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(PennyProjectileEntity entity) {
		return texture;
	}
}
