/*
 * Backs a command that sets the world's globalInflationMultiplier to the double argument
 * "multiplier" and marks the map variables for sync, so prices computed afterwards use the new
 * value.
 */
package net.mcreator.wescrafteconomy.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetInflationMultiplierProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier = DoubleArgumentType.getDouble(arguments, "multiplier");
		WescraftEconomyModVariables.MapVariables.get(world).markSyncDirty();
	}
}
