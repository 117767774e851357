/*
 * Returns the text shown for the selected market item: an empty string for a null entity, a
 * not-for-sale notice when the item is a barrier, and otherwise the stack's display name as plain
 * text.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;

public class PassSelectedItemProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (Blocks.BARRIER.asItem() == (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES)).selectedMarketItem.getItem()) {
			return "Item is not for sale!";
		}
		return (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES)).selectedMarketItem.getDisplayName().getString();
	}
}
