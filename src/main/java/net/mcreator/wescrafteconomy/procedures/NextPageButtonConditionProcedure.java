/*
 * Returns false for a null entity or when the selected market page is exactly -1, and true for any
 * other page, including other negative values.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;

public class NextPageButtonConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage == -1) {
			return false;
		}
		return true;
	}
}
