/*
 * Hooks a class into mod setup: on common setup it constructs one instance, and it also subscribes
 * empty handlers for client setup and server start, so nothing further happens at those points.
 */
package net.mcreator.wescrafteconomy;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber
public class ClearCursorItem {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new ClearCursorItem();
    }

    /**
     * The client-only marker keeps this handler off a dedicated server; its body is empty.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
    }

    @EventBusSubscriber
    private static class ClearCursorItemForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }
    }
}
