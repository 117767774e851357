/*
 * On the client only, binds each of the mod's six menu types to the screen class that draws it
 * when menu screens are registered. It also declares a callback interface for pushing element
 * state into a screen.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.client.gui.ATMGUIScreen;
import net.mcreator.wescrafteconomy.client.gui.BuyMenuGUIScreen;
import net.mcreator.wescrafteconomy.client.gui.MarketAddingGUIScreen;
import net.mcreator.wescrafteconomy.client.gui.PersonalMarketGUIScreen;
import net.mcreator.wescrafteconomy.client.gui.VendingMachineGUIScreen;
import net.mcreator.wescrafteconomy.client.gui.WalletGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WescraftEconomyModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// get() resolves the menu holder, so the menu type must already be registered. The
		// constructor reference becomes the factory used when that menu opens.
		event.register(WescraftEconomyModMenus.WALLET_GUI.get(), WalletGUIScreen::new);
		event.register(WescraftEconomyModMenus.ATMGUI.get(), ATMGUIScreen::new);
		event.register(WescraftEconomyModMenus.MARKET_ADDING_GUI.get(), MarketAddingGUIScreen::new);
		event.register(WescraftEconomyModMenus.BUY_MENU_GUI.get(), BuyMenuGUIScreen::new);
		event.register(WescraftEconomyModMenus.VENDING_MACHINE_GUI.get(), VendingMachineGUIScreen::new);
		event.register(WescraftEconomyModMenus.PERSONAL_MARKET_GUI.get(), PersonalMarketGUIScreen::new);
	}

	/**
	 * Updates a screen's named element by a type code and a name. The state travels as Object, so
	 * the caller and the implementation must agree on its real type.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
