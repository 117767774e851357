/*
 * On the client only, binds each of the four coin projectile entity types to its renderer when the
 * renderer registration event fires.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.client.renderer.DimeProjectileRenderer;
import net.mcreator.wescrafteconomy.client.renderer.NickelProjectileRenderer;
import net.mcreator.wescrafteconomy.client.renderer.PennyProjectileRenderer;
import net.mcreator.wescrafteconomy.client.renderer.QuarterProjectileRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WescraftEconomyModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference is passed as a factory. The renderer is therefore built later
		// from the context the event supplies, not at this point.
		event.registerEntityRenderer(WescraftEconomyModEntities.PENNY_PROJECTILE.get(), PennyProjectileRenderer::new);
		event.registerEntityRenderer(WescraftEconomyModEntities.DIME_PROJECTILE.get(), DimeProjectileRenderer::new);
		event.registerEntityRenderer(WescraftEconomyModEntities.NICKEL_PROJECTILE.get(), NickelProjectileRenderer::new);
		event.registerEntityRenderer(WescraftEconomyModEntities.QUARTER_PROJECTILE.get(), QuarterProjectileRenderer::new);
	}
}
