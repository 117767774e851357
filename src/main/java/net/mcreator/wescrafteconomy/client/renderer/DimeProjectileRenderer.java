/*
 * Draws a thrown dime with the penny-sized model and the dime texture.
 */
package net.mcreator.wescrafteconomy.client.renderer;

import net.mcreator.wescrafteconomy.client.model.Modelpenny;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DimeProjectileRenderer extends PennyProjectileRenderer {
	public DimeProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpenny<>(context.bakeLayer(Modelpenny.LAYER_LOCATION)), "dime");
	}
}
