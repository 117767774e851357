/*
 * Returns whether the buy button should show, which is whenever the stored selection is not air. A
 * barrier selection still counts, and a null entity gives false.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;

public class ShowBuyButtonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (!(Blocks.AIR.asItem() == (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem.getItem())));
	}
}
