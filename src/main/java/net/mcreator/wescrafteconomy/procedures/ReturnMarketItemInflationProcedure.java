/*
 * Prices one item for the market. Its registry id looks up a base price in soldItems, which is
 * multiplied by the world's globalInflationMultiplier, rounded, stored as the player's
 * selectedMarketItemCost and flagged for sync. For example, base 10 at multiplier 1.25 gives 12.5,
 * which Math.round makes 13.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ReturnMarketItemInflationProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
			_vars.selectedMarketItemCost = Math.round(
					WescraftEconomyModVariables.soldItems.get(BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString()).getAsDouble()
							* WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier);
			_vars.markSyncDirty();
		}
	}
}
