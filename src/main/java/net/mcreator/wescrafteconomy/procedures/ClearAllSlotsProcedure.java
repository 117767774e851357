/*
 * Empties the first 27 slots of the player's open menu and returns how many of them held items
 * before clearing. If the entity is not a player with a MenuAccessor menu, it returns 0 and
 * changes nothing.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ClearAllSlotsProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double i = 0;
		double j = 0;
		for (int index0 = 0; index0 < 27; index0++) {
			// Each slot is counted before the set below clears it; otherwise every slot would read
			// empty.
			if (getAmountInGUISlot(entity, (int) i) != 0) {
				j = j + 1;
			}
			if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
				_menu.getSlots().get((int) i).set(ItemStack.EMPTY);
				_plr.containerMenu.broadcastChanges();
			}
			i = i + 1;
		}
		return j;
	}

	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}
