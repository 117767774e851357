package net.mcreator.wescrafteconomy.item.inventory;

import java.util.List;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.MutableDataComponentHolder;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The wallet's ten slots, stored in the wallet stack itself. Slot i holds only currency i, in the order that
 * TooltipsProcedure and OnATMSlotChangeProcedure read them.
 */
public class WalletInventoryCapability extends ComponentItemHandler {
	public WalletInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 10);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return stack.getItem() == List.of(WescraftEconomyModItems.PENNY, WescraftEconomyModItems.NICKEL, WescraftEconomyModItems.DIME, WescraftEconomyModItems.QUARTER, WescraftEconomyModItems.ONE_DOLLAR, WescraftEconomyModItems.FIVE_DOLLAR,
				WescraftEconomyModItems.TEN_DOLLAR, WescraftEconomyModItems.TWENTY_DOLLAR, WescraftEconomyModItems.FIFTY_DOLLAR, WescraftEconomyModItems.HUNDRED_DOLLAR).get(slot).get();
	}
}
