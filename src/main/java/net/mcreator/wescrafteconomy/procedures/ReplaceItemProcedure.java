/*
 * Puts a single copy of missingItem back into the given slot of the player's open menu and clears
 * the stack held on the cursor. The work is queued through queueServerWork with a delay of 1
 * rather than done at once.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ReplaceItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack missingItem, double slot) {
		if (entity == null)
			return;
		// The type checks run when the queued work executes, so the write goes to whatever
		// MenuAccessor menu the player has open then. The caller's missingItem is copied before
		// its count is set, so it is not changed.
		WescraftEconomyMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				ItemStack _setstack = missingItem.copy();
				_setstack.setCount(1);
				_menu.getSlots().get((int) (slot)).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu != null) {
				_player.containerMenu.setCarried(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		});
	}
}
