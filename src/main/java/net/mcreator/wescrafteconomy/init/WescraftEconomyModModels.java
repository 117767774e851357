/*
 * On the client only, registers the quarter and penny model layers so that renderers can bake them
 * from their layer locations.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.client.model.Modelpenny;
import net.mcreator.wescrafteconomy.client.model.Modelquarter;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WescraftEconomyModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier, so the game calls it when it builds the layers,
		// not here.
		event.registerLayerDefinition(Modelquarter.LAYER_LOCATION, Modelquarter::createBodyLayer);
		event.registerLayerDefinition(Modelpenny.LAYER_LOCATION, Modelpenny::createBodyLayer);
	}
}
