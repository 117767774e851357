// Stand-in.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument item(CommandBuildContext context) { return new ItemArgument(); }

	public static <S> ItemInput getItem(CommandContext<S> context, String name) { return context.getArgument(name, ItemInput.class); }

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		try {
			ResourceLocation id = ResourceLocation.parse(reader.getRemaining());
			if (BuiltInRegistries.ITEM.containsKey(id))
				return new ItemInput(BuiltInRegistries.ITEM.get(id));
		} catch (ResourceLocationException e) {
			// reported below as an unknown item
		}
		throw new CommandSyntaxException("Unknown item '" + reader.getRemaining() + "'");
	}
}
