/*
 * Turns a player's stored balance into currency items in slot 2 of the open menu when the withdraw
 * button is clicked. The balance is the playerMoney double in the PLAYER_VARIABLES data
 * attachment. Each item type has a fixed cost in balance units, from 10000 for HUNDRED_DOLLAR down
 * to 1 for PENNY. Items still in slot 2 are first handed to the player. Then a descending chain of
 * thresholds picks the largest denomination the balance covers, fills the slot with as many as it
 * pays for, and subtracts their cost. Only one denomination is paid per click, so the remainder
 * stays in the balance for later clicks.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/**
 * Holds only static members and keeps no state; each call works directly on the player's open menu
 * and stored balance.
 */
public class WithdrawOnButtonClickProcedure {
	/**
	 * Returns at once for a null entity. Every threshold test reads the balance again, but only
	 * one branch runs, so all tests see the balance as it was before this call's deduction.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Number of items of the chosen denomination to pay out. The 640000 branch uses a fixed 64
		// instead, and it stays 0 when the balance is below 1.
		double iterations = 0;
		// Hand back whatever is still in the output slot before filling it again
		if (getAmountInGUISlot(entity, 2) != 0) {
			if (entity instanceof Player _player) {
				// Copies the slot's stack with the same item and count, so the player gets an
				// independent stack while the slot itself is cleared just below.
				ItemStack _setstack = ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(2).getItem() : ItemStack.EMPTY).copy());
				_setstack.setCount(getAmountInGUISlot(entity, 2));
				// giveItemToPlayer puts the stack into the inventory and drops whatever does not
				// fit, so unclaimed items are not lost when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				// An air stack with count 0 is an empty stack, so this clears slot 2.
				// broadcastChanges then pushes the cleared slot to the client before the slot is
				// refilled.
				ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
				_setstack.setCount(0);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// 640000 is 64 hundred-dollar items at 10000 each, one full stack. A balance at or above
		// it always gets exactly 64 items and loses exactly 640000, whatever is left over.
		if (640000 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.HUNDRED_DOLLAR.get())).copy();
				_setstack.setCount(64);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 640000;
				_vars.markSyncDirty();
			}
		} else if (10000 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// The balance is below 640000 here, so floor(balance / 10000) is at most 63 and fits
			// one stack. For example, 123456 gives 12 items and leaves 3456. Each later branch is
			// reached only when the balance is under the previous threshold, which bounds its
			// count the same way.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 10000);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.HUNDRED_DOLLAR.get())).copy();
				// The cast is exact because iterations was already floored and is below 64.
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				// Subtracts exactly the cost of the items placed, so the balance drops only by
				// whole multiples of this denomination.
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 10000 * iterations;
				_vars.markSyncDirty();
			}
		} else if (5000 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// The balance is under 10000 here, so this count is always 1.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 5000);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.FIFTY_DOLLAR.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 5000 * iterations;
				_vars.markSyncDirty();
			}
		} else if (2000 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// Example: 2675 fails the 5000 test and lands here, so floor(2675 / 2000) = 1
			// TWENTY_DOLLAR and 675 remains. The next click first returns that twenty, then pays
			// one FIVE_DOLLAR and leaves 175.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 2000);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.TWENTY_DOLLAR.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 2000 * iterations;
				_vars.markSyncDirty();
			}
		} else if (1000 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// The balance is under 2000 here, so this count is always 1, as in the 5000 and 500
			// branches.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 1000);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.TEN_DOLLAR.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 1000 * iterations;
				_vars.markSyncDirty();
			}
		} else if (500 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 500);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.FIVE_DOLLAR.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 500 * iterations;
				_vars.markSyncDirty();
			}
		} else if (100 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// The balance is under 500 here, so this gives 1 to 4 ONE_DOLLAR items. For example,
			// 475 gives 4 and leaves 75.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 100);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.ONE_DOLLAR.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 100 * iterations;
				_vars.markSyncDirty();
			}
		} else if (25 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// The balance is under 100 here, so at most 3 QUARTER items are paid. For example, 90
			// gives 3 and leaves 15 for the DIME and NICKEL branches on later clicks.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 25);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.QUARTER.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 25 * iterations;
				_vars.markSyncDirty();
			}
		} else if (10 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 10);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.DIME.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 10 * iterations;
				_vars.markSyncDirty();
			}
		} else if (5 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 5);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.NICKEL.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 5 * iterations;
				_vars.markSyncDirty();
			}
		} else if (1 <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
			// Dividing by 1 still needs the floor because the balance is a double: 3.7 pays 3
			// pennies and leaves 0.7. A balance below 1 matches no branch, so the slot stays empty
			// and nothing is deducted.
			iterations = Math.floor(entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 1);
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = new ItemStack((WescraftEconomyModItems.PENNY.get())).copy();
				_setstack.setCount((int) iterations);
				_menu.getSlots().get(2).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney - 1 * iterations;
				_vars.markSyncDirty();
			}
		}
	}

	/**
	 * Returns the stack size in the given slot of the player's open menu. It returns 0 when the
	 * entity is not a player or the menu is not a MenuAccessor. An empty slot also gives 0, so
	 * execute skips the hand-back for it.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
