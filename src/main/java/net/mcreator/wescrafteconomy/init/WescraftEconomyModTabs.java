/*
 * Registers one creative mode tab for the mod, titled by a translation key and shown with the
 * tab-icon item. Its display list adds the coins, wallet, bank card, ATM, bills, vending machine
 * and personal market, and the order of the accept calls is the order the tab shows.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WescraftEconomyModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, WescraftEconomyMod.MODID);
	/**
	 * The icon is a supplier, so the stack is built only when the tab needs it, after items exist.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WESCRAFT_ECONOMY_TAB = REGISTRY.register("wescraft_economy_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.wescraft_economy.wescraft_economy_tab")).icon(() -> new ItemStack(WescraftEconomyModItems.WESCRAFT_ECONOMY_TAB_ITEM.get())).displayItems((parameters, tabData) -> {
				// displayItems runs when the tab contents are built, so these get() calls resolve
				// already-registered items. The three blocks are added through asItem(), which
				// returns their registered block items.
				tabData.accept(WescraftEconomyModItems.PENNY.get());
				tabData.accept(WescraftEconomyModItems.NICKEL.get());
				tabData.accept(WescraftEconomyModItems.DIME.get());
				tabData.accept(WescraftEconomyModItems.QUARTER.get());
				tabData.accept(WescraftEconomyModItems.WALLET.get());
				tabData.accept(WescraftEconomyModItems.BANK_CARD.get());
				tabData.accept(WescraftEconomyModBlocks.ATM.get().asItem());
				tabData.accept(WescraftEconomyModItems.ONE_DOLLAR.get());
				tabData.accept(WescraftEconomyModItems.FIVE_DOLLAR.get());
				tabData.accept(WescraftEconomyModItems.TEN_DOLLAR.get());
				tabData.accept(WescraftEconomyModItems.TWENTY_DOLLAR.get());
				tabData.accept(WescraftEconomyModItems.FIFTY_DOLLAR.get());
				tabData.accept(WescraftEconomyModItems.HUNDRED_DOLLAR.get());
				tabData.accept(WescraftEconomyModBlocks.VENDING_MACHINE.get().asItem());
				tabData.accept(WescraftEconomyModBlocks.PERSONAL_MARKET.get().asItem());
			}).build());
}
