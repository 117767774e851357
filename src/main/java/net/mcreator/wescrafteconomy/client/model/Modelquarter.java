/*
 * A larger coin model that reuses the penny model's rendering. Only the box size and the layer key
 * differ.
 */
package net.mcreator.wescrafteconomy.client.model;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The penny's single part, as a larger coin.
 */
public class Modelquarter<T extends Entity> extends Modelpenny<T> {
	/**
	 * A separate layer key, so the larger geometry is baked apart from the penny's.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(WescraftEconomyMod.MODID, "model_quarter"), "main");

	public Modelquarter(ModelPart root) {
		// The parent takes bb_main from the root, which this class's createBodyLayer also names
		// bb_main.
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// A box 4 units wide on x and z (from -2 to 2), keeping the penny's thickness and offset.
		// This static method hides the parent's rather than overriding it, so the caller's choice
		// of class picks the geometry.
		meshdefinition.getRoot().addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -0.5F, -2.0F, 4.0F, 0.5F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 16, 16);
	}
}
