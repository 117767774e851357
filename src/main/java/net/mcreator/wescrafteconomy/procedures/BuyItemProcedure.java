/*
 * Charges the player's stored balance and puts one unit of the selected market item into output
 * slot 2 of the open menu, but only while slot 0 holds a bank card. The selection and its price
 * are read from player variables that OnSlotChangeSelectionProcedure fills in. An empty output
 * slot gets a new single item, and a slot already holding the same item type below a full stack
 * grows by one. In every other case nothing changes and no money is taken.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class BuyItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// a negative cost marks an item that is not for sale
		if ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost) >= 0 && ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost) <= (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney))) {
			// Slot 0 must hold a bank card. Without a MenuAccessor menu the check sees
			// ItemStack.EMPTY and fails, so nothing is bought.
			if ((WescraftEconomyModItems.BANK_CARD.get() == (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem())) {
				// An empty slot reads as the air item, so this branch handles an empty output
				// slot.
				if ((Blocks.AIR.asItem() == (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem())) {
					{
						WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
						// The price is subtracted from the stored balance, so a balance of 50 and
						// a cost of 12 leave 38.
						_vars.playerMoney = ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) - (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost));
						_vars.markSyncDirty();
					}
					if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
						// The stored selection is copied, so setting the count changes only the
						// new stack.
						ItemStack _setstack = ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem).copy());
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						// Sends the changed slot contents to the menu's listeners, so the client
						// sees the bought item.
						_plr.containerMenu.broadcastChanges();
					}
				} else if ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem.getItem() == (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(2).getItem() : ItemStack.EMPTY).getItem())
						&& getAmountInGUISlot(entity, 2) < entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem.getMaxStackSize()) {
					{
						// Slot 2 already holds the same item type, compared by type only, and less
						// than a full stack. The slot gets a fresh copy of the selection with the old
						// count plus one, so 3 becomes 4.
						WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
						_vars.playerMoney = ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) - (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost));
						_vars.markSyncDirty();
					}
					if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
						ItemStack _setstack = ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem).copy());
						_setstack.setCount((int) getAmountInGUISlot(entity, 2) + 1);
						_menu.getSlots().get(2).set(_setstack);
						_plr.containerMenu.broadcastChanges();
					}
				}
			}
		}
	}

	/**
	 * Returns the stack count in the given menu slot. It returns 0 when the player has no
	 * MenuAccessor menu open.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
			ItemStack stk = _menu.getSlots().get(sltid).getItem();
			if (stk != null)
				return stk.getCount();
		}
		return 0;
	}
}
