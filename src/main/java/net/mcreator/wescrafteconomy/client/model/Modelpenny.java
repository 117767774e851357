/*
 * The model of a small coin: one flat square part named bb_main, drawn without animation.
 * createBodyLayer builds the layer's geometry, and the constructor picks bb_main out of the baked
 * root that the layer produces.
 */
package net.mcreator.wescrafteconomy.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelpenny<T extends Entity> extends EntityModel<T> {
	/**
	 * The key under which this layer's geometry is baked; renderers fetch the root with it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(WescraftEconomyMod.MODID, "model_penny"), "main");
	public final ModelPart bb_main;

	public Modelpenny(ModelPart root) {
		// The root must contain a child named bb_main, as createBodyLayer provides.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box runs from -1.5 to 1.5 on x and z and is half a unit thick. The offset of 24 on y
		// puts it at the bottom of entity model space, which is where the ground lies.
		partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-1.5F, -0.5F, -1.5F, 3.0F, 0.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The texture is 16 by 16 pixels, and texOffs(0, 0) maps the box from its top-left corner.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Only bb_main exists, so drawing it draws the whole coin; the color is passed through
		// unchanged.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
