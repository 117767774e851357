/*
 * Advances the player's market page by one and refills the 27-slot grid with that page's items. It
 * clears the selected item and empties the grid through ClearAllSlotsProcedure. It then walks the
 * uncategorizedItems array when the selected tag is "uncategorized", and otherwise the soldItems
 * keys filtered by the selected item tag. A running position counts the listed items; each item
 * whose position falls between page*27 and page*27+26 goes into slot position % 27 as a single
 * item marked with custom data selectedTag=forsale.
 */
package net.mcreator.wescrafteconomy.procedures;

import java.util.Locale;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

public class NextPageMenuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selectedTag = "";
		ItemStack itemRecheck = ItemStack.EMPTY;
		double i = 0;
		double selectedSlot = 0;
		selectedTag = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketTag;
		{
			WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
			// The page is raised before the loops, which read it back, so the grid shows the new
			// page. Example: page 0 becomes 1, so positions 27 to 53 are shown.
			_vars.selectedMarketPage = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage + 1;
		}
		{
			// The selection is reset to air on every page change, and markSyncDirty queues the
			// changed player data for syncing.
			ItemStack _setval = new ItemStack(Blocks.AIR).copy();
			entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem = _setval;
			entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
		if (selectedTag.equals("uncategorized")) {
			ClearAllSlotsProcedure.execute(entity);
			i = 0;
			for (int index0 = 0; index0 < WescraftEconomyModVariables.uncategorizedItems.size(); index0++) {
				// Every uncategorized entry advances selectedSlot, so positions match the array
				// index; entries before or after the page are passed over without being placed.
				if ((selectedSlot >= 0 + entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage * 27) && selectedSlot <= 26 + entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage * 27) {
					itemRecheck = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((WescraftEconomyModVariables.uncategorizedItems.get((int) i).getAsString()).toLowerCase(Locale.ENGLISH)))).copy();
					CustomData.update(DataComponents.CUSTOM_DATA, itemRecheck, tag -> tag.putString("selectedTag", "forsale"));
					if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
						ItemStack stack = itemRecheck.copy();
						stack.setCount(1);
						_menu.getSlots().get((int) (selectedSlot % 27)).set(stack);
						_player.containerMenu.broadcastChanges();
					}
				}
				selectedSlot = selectedSlot + 1;
				i = i + 1;
			}
		} else {
			ClearAllSlotsProcedure.execute(entity);
			i = 0;
			selectedSlot = 0;
			for (int index1 = 0; index1 < WescraftEconomyModVariables.soldItems.size(); index1++) {
				// Only items in the selected tag advance selectedSlot, so page positions count
				// matching items alone; an item outside the tag takes no position.
				if (new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)).toLowerCase(Locale.ENGLISH)))).is(ItemTags.create(ResourceLocation.parse(selectedTag.toLowerCase(Locale.ENGLISH))))) {
					if ((selectedSlot >= (0 + entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage * 27)) && selectedSlot <= (26 + entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketPage * 27)) {
						itemRecheck = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)).toLowerCase(Locale.ENGLISH)))).copy();
						CustomData.update(DataComponents.CUSTOM_DATA, itemRecheck, tag -> tag.putString("selectedTag", "forsale"));
						// With LOCKEDMARKET on, the player's experience level is compared with the
						// number stored for this item in soldItems; if the level is below it, the
						// slot shows the mystery item instead. A non-player counts as level 0.
						// Example: a stored value of 30 and a level of 12 give the mystery item.
						if (!((entity instanceof Player _player ? _player.experienceLevel : 0) >= WescraftEconomyModVariables.soldItems.get((WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i))).getAsDouble()) && ServerConfigConfiguration.LOCKEDMARKET.get()) {
							if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
								ItemStack stack = ReturnMysteryItemProcedure.execute().copy();
								stack.setCount(1);
								_menu.getSlots().get((int) (selectedSlot % 27)).set(stack);
								_player.containerMenu.broadcastChanges();
							}
						} else {
							if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
								ItemStack stack = itemRecheck.copy();
								stack.setCount(1);
								_menu.getSlots().get((int) (selectedSlot % 27)).set(stack);
								_player.containerMenu.broadcastChanges();
							}
						}
					}
					selectedSlot = selectedSlot + 1;
				}
				i = i + 1;
			}
		}
	}
}
