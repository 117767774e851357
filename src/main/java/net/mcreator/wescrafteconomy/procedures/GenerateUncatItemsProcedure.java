/*
 * Rebuilds the list of market items that match none of the configured market tags, each time a
 * level loads or when called directly. For every key in soldItems, in key order, it tests the item
 * against each tag name in the MARKETTAGS config, skipping "-" entries; an item that matches none
 * counts as uncategorized. The resulting array replaces the shared uncategorizedItems and is
 * written as {"items": [...]} to wescraft/economy/marketUncategorizedItems.json under the working
 * directory, overwriting earlier content. Progress messages are broadcast to all players when the
 * level is a server level.
 */
package net.mcreator.wescrafteconomy.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

import javax.annotation.Nullable;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class GenerateUncatItemsProcedure {
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers that have no event; it does the same work as the world-load path.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		JsonArray arr = new JsonArray();
		// This is a position in soldItems' key order and stays in step with index0, so each key is
		// fetched by its index.
		double i = 0;
		boolean categorized = false;
		JsonObject obj = new JsonObject();
		// The child's leading separator is resolved against the parent, so the path still lands
		// under wescraft/economy.
		File marketUncatFile = new File("wescraft" + File.separator + "economy", File.separator + "marketUncategorizedItems.json");
		if (!marketUncatFile.exists()) {
			try {
				// FileWriter would create the missing file by itself, so the mkdirs call is what
				// matters: without the directory, the write below fails.
				marketUncatFile.getParentFile().mkdirs();
				marketUncatFile.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			//debugging warnings
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("UncatFile Not Found")), false);
		}
		//debugging warnings
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Command run!")), false);
		for (int index0 = 0; index0 < WescraftEconomyModVariables.soldItems.size(); index0++) {
			// Reset for each item so that a match found for the previous key does not carry over.
			categorized = false;
			//debugging warnings
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Iteration" + i + " pass setting categorized to false")), false);
			for (String tagName : ServerConfigConfiguration.MARKETTAGS.get()) {
				// Entries equal to "-" are skipped and can never categorize an item.
				if (!tagName.equals("-")) {
					//debugging warnings
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Found " + tagName + " tag")), false);
					// Both the key and the tag name are lowercased before parsing. A key that
					// names no registered item yields the registry's default item, which is then
					// tested against the tag. Example: with tags [c:ingots, -],
					// minecraft:iron_ingot is categorized if it belongs to the c:ingots item tag.
					if (new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)).toLowerCase(Locale.ENGLISH)))).is(ItemTags.create(ResourceLocation.parse(tagName.toLowerCase(Locale.ENGLISH))))) {
						//debugging warnings
						if (world instanceof ServerLevel _level)
							_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(((WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i) + " tagged in " + tagName))), false);
						// There is no break, so the remaining tags are still checked, but once the
						// flag is true it stays true for this item.
						categorized = true;
					}
				} else {
					//debugging warnings
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Found no tag")), false);
				}
			}
			//debugging warnings
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Iteration" + i + " pass tag to item comparison")), false);
			if (!categorized) {
				arr.add((WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)));
				//debugging warnings
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Found " + (WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)) + "as uncategorized")), false);
			} else {
				//debugging warnings
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Found " + (WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)) + "as categorized")), false);
			}
			//debugging warnings
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Iteration" + i + " pass categorization check")), false);
			i = i + 1;
			//debugging warnings
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Iteration index " + i)), false);
		}
		// The "other" market category lists these items.
		WescraftEconomyModVariables.uncategorizedItems = arr;
		// An empty soldItems, or one where every item is categorized, still writes {"items": []}.
		obj.add("items", arr);
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			// The writer replaces the file's contents. On an IOException only the stack trace is
			// printed, and uncategorizedItems already holds the new list even if the file does
			// not.
			FileWriter fileWriter = new FileWriter(marketUncatFile);
			fileWriter.write(gson.toJson(obj));
			fileWriter.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}
}
