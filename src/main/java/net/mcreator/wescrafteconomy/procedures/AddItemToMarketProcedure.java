package net.mcreator.wescrafteconomy.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.core.registries.BuiltInRegistries;

public class AddItemToMarketProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// addProperty changes the shared soldItems object in place; an item
		// that is already listed gets its price replaced rather than a second entry.
		// The key is the item's registry id as "namespace:path", the same form the market code
		// later lowercases and parses back.
		WescraftEconomyModVariables.soldItems.addProperty(BuiltInRegistries.ITEM.getKey(ItemArgument.getItem(arguments, "itemSold").getItem()).toString(), DoubleArgumentType.getDouble(arguments, "price"));
	}
}
