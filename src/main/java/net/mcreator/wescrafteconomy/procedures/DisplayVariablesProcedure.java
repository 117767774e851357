/*
 * Prints four market values to the player's chat, one line each, in this order: the selected
 * market item's display name, its stored cost, the world's global inflation multiplier and the
 * selected page. Only a player on the server side receives them, so client-side calls and
 * non-player entities send nothing.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DisplayVariablesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("" + (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem.getDisplayName()).getString())), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("" + (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost))), false);
		// The multiplier is read from world-wide map data, unlike the three per-player values.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("" + (WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier))), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("" + (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage))), false);
	}
}
