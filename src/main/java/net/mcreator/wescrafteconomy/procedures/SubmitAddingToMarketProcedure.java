/*
 * Lists items for sale from a menu. The text in menu state 0 under "costTXT" is trimmed and parsed
 * as a price, so " 12.5 " gives 12.5. Each non-empty stack in slots 0 to 8 then has its registry
 * id recorded in soldItems at that price, and its slot is emptied, consuming the item. All nine
 * slots share the one price, and stack counts play no part.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class SubmitAddingToMarketProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double cost;
		// A cost that is not a number lists nothing and leaves the items in their slots.
		try {
			cost = Double.parseDouble((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "costTXT", "") : "").trim());
		} catch (Exception e) {
			return;
		}
		for (int index0 = 0; index0 < 9; index0++) {
			// Empty slots read as air and are skipped, so a partly filled grid lists only what it
			// holds.
			if (Blocks.AIR.asItem() != (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) i).getItem() : ItemStack.EMPTY).getItem()) {
				WescraftEconomyModVariables.soldItems.addProperty(BuiltInRegistries.ITEM
						.getKey((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) i).getItem() : ItemStack.EMPTY).getItem())
						.toString(), cost);
				if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
					_menu.getSlots().get((int) i).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
			i = i + 1;
		}
	}
}
