/*
 * Formats the selected market item's cost as a dollar string, or "N/A" when the cost is -1.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;

public class PassItemCostProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES)).selectedMarketItemCost == -1) {
			return "N/A";
		}
		// The cost is divided by 100 and rounded to two places, and the result is printed as a
		// double, so a whole amount shows as, for example, "$12.0".
		return "$"
				+ Math.round(Math.pow(10, 2) * ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES)).selectedMarketItemCost / 100)) / Math.pow(10, 2);
	}
}
