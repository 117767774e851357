/*
 * Decides whether the withdraw button appears: true only when the entity is a player whose open
 * menu is a MenuAccessor with a bank card in slot 0, and false otherwise, including for null.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class WithdrawButtonDisplayCondProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((WescraftEconomyModItems.BANK_CARD.get() == (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem())) {
			return true;
		}
		return false;
	}
}
