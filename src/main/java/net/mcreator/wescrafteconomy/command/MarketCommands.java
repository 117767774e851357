/*
 * Registers two operator commands. One sets an inflation multiplier and the other adds an item at
 * a price to the market, and each hands its parsed arguments to a procedure. @EventBusSubscriber
 * attaches the static listener to the game event bus.
 */
package net.mcreator.wescrafteconomy.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.wescrafteconomy.procedures.AddItemToMarketProcedure;
import net.mcreator.wescrafteconomy.procedures.SetInflationMultiplierProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class MarketCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Permission level 4 limits the commands to the highest operator level. The multiplier is
		// any double, since no bounds are given.
		event.getDispatcher().register(Commands.literal("setinflationmultiplier").requires(s -> s.hasPermission(4)).then(Commands.argument("multiplier", DoubleArgumentType.doubleArg()).executes(arguments -> {
			SetInflationMultiplierProcedure.execute(arguments.getSource().getLevel(), arguments);
			// Every run reports 0 as its result, whatever the procedure did.
			return 0;
		})));
		// The item argument is parsed with the game's registry context; the price has no bounds
		// either.
		event.getDispatcher().register(Commands.literal("additemtomarket").requires(s -> s.hasPermission(4))
				.then(Commands.argument("itemSold", ItemArgument.item(event.getBuildContext())).then(Commands.argument("price", DoubleArgumentType.doubleArg()).executes(arguments -> {
					AddItemToMarketProcedure.execute(arguments);
					return 0;
				}))));
	}
}
