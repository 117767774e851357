/*
 * Declares the mod's six menu types and the MenuAccessor contract. Procedures use MenuAccessor to
 * read slots and widget values from an open menu. Screens write widget values through setMenuState
 * and send the same values to the server, so both copies of a menu carry one state map.
 */
package net.mcreator.wescrafteconomy.init;

import java.util.Map;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.mcreator.wescrafteconomy.world.inventory.ATMGUIMenu;
import net.mcreator.wescrafteconomy.world.inventory.BuyMenuGUIMenu;
import net.mcreator.wescrafteconomy.world.inventory.MarketAddingGUIMenu;
import net.mcreator.wescrafteconomy.world.inventory.PersonalMarketGUIMenu;
import net.mcreator.wescrafteconomy.world.inventory.VendingMachineGUIMenu;
import net.mcreator.wescrafteconomy.world.inventory.WalletGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WescraftEconomyModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, WescraftEconomyMod.MODID);
	/**
	 * IMenuTypeExtension.create passes the buffer sent with openMenu to the constructor, so the
	 * client's menu is built with the block position that the server wrote.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<WalletGUIMenu>> WALLET_GUI = REGISTRY.register("wallet_gui", () -> IMenuTypeExtension.create(WalletGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ATMGUIMenu>> ATMGUI = REGISTRY.register("atmgui", () -> IMenuTypeExtension.create(ATMGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MarketAddingGUIMenu>> MARKET_ADDING_GUI = REGISTRY.register("market_adding_gui", () -> IMenuTypeExtension.create(MarketAddingGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BuyMenuGUIMenu>> BUY_MENU_GUI = REGISTRY.register("buy_menu_gui", () -> IMenuTypeExtension.create(BuyMenuGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<VendingMachineGUIMenu>> VENDING_MACHINE_GUI = REGISTRY.register("vending_machine_gui", () -> IMenuTypeExtension.create(VendingMachineGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PersonalMarketGUIMenu>> PERSONAL_MARKET_GUI = REGISTRY.register("personal_market_gui", () -> IMenuTypeExtension.create(PersonalMarketGUIMenu::new));

	/**
	 * What the procedures read from an open mod menu: its own slots by index, and the values of its screen's
	 * widgets, keyed by element type and name.
	 */
	public interface MenuAccessor {
		/**
		 * The map behind the keyed methods below, holding widget values as "type:name" keys.
		 */
		Map<String, Object> getMenuState();

		/**
		 * The menu's slots, keyed by index.
		 */
		Map<Integer, Slot> getSlots();

		default void setMenuState(int elementType, String name, Object elementState) {
			// Keys join the element type and the name, so (2, "itemcount") is stored as
			// "2:itemcount". Writing the same key again replaces the old value.
			getMenuState().put(elementType + ":" + name, elementState);
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The cast is unchecked, so a stored value of another type fails only where the caller
			// uses it. After setMenuState(2, "itemcount", 5.0), a read with default 1.0 returns
			// 5.0; for a key never set it returns 1.0.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
