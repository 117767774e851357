/*
 * Draws a thrown nickel with the larger, quarter-sized model and the nickel texture.
 */
package net.mcreator.wescrafteconomy.client.renderer;

import net.mcreator.wescrafteconomy.client.model.Modelquarter;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class NickelProjectileRenderer extends PennyProjectileRenderer {
	public NickelProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelquarter<>(context.bakeLayer(Modelquarter.LAYER_LOCATION)), "nickel");
	}
}
