/*
 * Handles a click on a market menu slot by branching on the selectedTag string in the clicked
 * stack's custom data. On the server, "forsale" buys the stack for the inflation-adjusted cost
 * times the menu's item count and may raise inflation. "uncategorized" redraws page 0 of the grid
 * from uncategorizedItems, "?" selects the mystery placeholder, and any other tag redraws page 0
 * from the soldItems entries in that item tag. Shared state lives in the player's synced
 * variables, chiefly selectedMarketItem. It starts as air on every click, may be set by the
 * branch, and is finally passed with the slot to ReplaceItemProcedure.
 */
package net.mcreator.wescrafteconomy.procedures;

import java.util.Locale;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class SelectMenuItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double slot) {
		if (entity == null)
			return;
		String selectedTag = "";
		ItemStack itemRecheck = ItemStack.EMPTY;
		double i = 0;
		double selectedSlot = 0;
		double itemCount = 0;
		// The tag is read from the clicked stack before any branch redraws the slots, and every
		// later choice depends on it.
		selectedTag = (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) slot).getItem() : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, net.minecraft.world.item.component.CustomData.EMPTY).copyTag().getString("selectedTag");
		{
			WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
			_vars.selectedMarketTag = selectedTag;
			_vars.markSyncDirty();
		}
		{
			WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
			// Clearing the selection first means a branch that selects nothing leaves air, which
			// is then what ReplaceItemProcedure receives.
			_vars.selectedMarketItem = new ItemStack(Blocks.AIR).copy();
			_vars.markSyncDirty();
		}
		if (selectedTag.equals("forsale")) {
			// The quantity comes from menu state 2 under "itemcount". Without a MenuAccessor menu
			// it is 0, which later fails the purchase check.
			itemCount = (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "itemcount", 0.0) : 0);
			// Money, items and inflation change only on the server; on the client this branch
			// leaves the selection as air.
			if (!world.isClientSide()) {
				{
					WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
					_vars.selectedMarketItem = (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) slot).getItem() : ItemStack.EMPTY).copy();
					_vars.markSyncDirty();
				}
				{
					WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
					// Same pricing as ReturnMarketItemInflationProcedure: the base price from
					// soldItems times globalInflationMultiplier, rounded.
					_vars.selectedMarketItemCost = Math.round(WescraftEconomyModVariables.soldItems
							.get(BuiltInRegistries.ITEM.getKey((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get((int) slot).getItem() : ItemStack.EMPTY).getItem()).toString())
							.getAsDouble() * WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier);
					_vars.markSyncDirty();
				}
				// A purchase needs a whole count from 1 up to the int range and a total the player
				// can afford. With cost 13 and count 4, 52 is taken from 60, leaving 8; a count of
				// 2.5 or 0 plays the snare instead.
				if (itemCount >= 1 && itemCount <= Integer.MAX_VALUE && itemCount == Math.floor(itemCount)
						&& (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost * itemCount) <= entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) {
					{
						WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
						_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney
								- (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost * itemCount);
						_vars.markSyncDirty();
					}
					// The tag is blanked on the stored selection before copying, so the given
					// stack does not carry "forsale". It is restored right after the give, so the
					// stored selection still reads as for sale.
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem, tag -> tag.putString("selectedTag", ""));
					if (entity instanceof Player _player) {
						ItemStack _setstack = (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem).copy();
						_setstack.setCount((int) itemCount);
						// The stack's count is the purchased quantity; ItemHandlerHelper puts it
						// in the inventory and drops any remainder near the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem, tag -> tag.putString("selectedTag", "forsale"));
					// With inflation enabled, the multiplier rises by the total spent divided by
					// INFLATIONCOMPARISON. For example, 52 spent against a comparison of 1000 adds
					// 0.052, so later prices grow.
					if (ServerConfigConfiguration.INFLATION.get()) {
						WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier = WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier
								+ ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItemCost * itemCount) / ServerConfigConfiguration.INFLATIONCOMPARISON.get());
						WescraftEconomyModVariables.MapVariables.get(world).markSyncDirty();
					}
					// A chime confirms the purchase and a snare marks a refusal; both play at the
					// given position.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.chime")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.snare")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.snare")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		} else if (selectedTag.equals("uncategorized")) {
			// Redraws page 0 with uncategorizedItems in list order, one entry per slot.
			ClearAllSlotsProcedure.execute(entity);
			i = 0;
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.selectedMarketPage = 0;
				_vars.markSyncDirty();
			}
			for (int index0 = 0; index0 < WescraftEconomyModVariables.uncategorizedItems.size(); index0++) {
				// Only the first 27 entries (slots 0 to 26) are placed; the loop still walks the
				// whole list but skips later entries.
				if (i <= 26) {
					// Ids are lowercased before parsing. Each placed copy gets count 1 and a
					// "forsale" tag, so clicking it later buys it.
					itemRecheck = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(WescraftEconomyModVariables.uncategorizedItems.get((int) i).getAsString().toLowerCase(Locale.ENGLISH)))).copy();
					CustomData.update(DataComponents.CUSTOM_DATA, itemRecheck, tag -> tag.putString("selectedTag", "forsale"));
					if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu)) {
						ItemStack _setstack = (itemRecheck).copy();
						_setstack.setCount(1);
						_menu.getSlots().get((int) i).set(_setstack);
						_plr.containerMenu.broadcastChanges();
					}
					// If the clicked index now holds an entry, that entry becomes the selection;
					// clicking slot 3 selects the fourth list item.
					if (i == (slot)) {
						{
							WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
							_vars.selectedMarketItem = new ItemStack(BuiltInRegistries.ITEM
									.get(ResourceLocation.parse(WescraftEconomyModVariables.uncategorizedItems.get((int) i).getAsString().toLowerCase(Locale.ENGLISH)))).copy();
							_vars.markSyncDirty();
						}
						CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem, tag -> tag.putString("selectedTag", "forsale"));
					}
				}
				i++;
			}
		} else if (selectedTag.equals("?")) {
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				// Clicking a mystery pane selects a fresh placeholder and buys nothing.
				_vars.selectedMarketItem = (ReturnMysteryItemProcedure.execute()).copy();
				_vars.markSyncDirty();
			}
			CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem, tag -> tag.putString("selectedTag", "?"));
		} else {
			// Any other tag is treated as an item tag id, and the soldItems entries in that tag
			// are laid out on page 0 in the order of soldItems' keys.
			ClearAllSlotsProcedure.execute(entity);
			i = 0;
			selectedSlot = 0;
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.selectedMarketPage = 0;
				_vars.markSyncDirty();
			}
			for (int index1 = 0; index1 < WescraftEconomyModVariables.soldItems.size(); index1++) {
				// selectedSlot counts matching items so they fill slots consecutively; once 27
				// have matched, further matches fail the range check.
				if ((new ItemStack(BuiltInRegistries.ITEM
						.get(ResourceLocation.parse(WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i).toLowerCase(Locale.ENGLISH))))).is(ItemTags.create(ResourceLocation.parse(selectedTag.toLowerCase(Locale.ENGLISH))))
						&& (selectedSlot >= 0 && selectedSlot <= 26)) {
					itemRecheck = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i).toLowerCase(Locale.ENGLISH)))).copy();
					CustomData.update(DataComponents.CUSTOM_DATA, itemRecheck, tag -> tag.putString("selectedTag", "forsale"));
					// With a locked market, items whose value exceeds the player's XP level are shown as mystery items
					if (((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= WescraftEconomyModVariables.soldItems
							.get(WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i)).getAsDouble())
							|| !ServerConfigConfiguration.LOCKEDMARKET.get()) {
						// The level check uses the uninflated base price, so inflation never
						// changes what a locked market reveals.
						if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu)) {
							ItemStack _setstack = (itemRecheck).copy();
							_setstack.setCount(1);
							_menu.getSlots().get((int) (selectedSlot % 27)).set(_setstack);
							_plr.containerMenu.broadcastChanges();
						}
						// The selection follows the redrawn grid: if the clicked index holds this
						// item, it becomes selectedMarketItem tagged "forsale".
						if (selectedSlot == slot) {
							{
								WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
								_vars.selectedMarketItem = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(WescraftEconomyModVariables.soldItems.keySet().stream().toList().get((int) i).toLowerCase(Locale.ENGLISH)))).copy();
								_vars.markSyncDirty();
							}
							CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem, tag -> tag.putString("selectedTag", "forsale"));
						}
					} else {
						if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu)) {
							ItemStack _setstack = (ReturnMysteryItemProcedure.execute()).copy();
							_setstack.setCount(1);
							_menu.getSlots().get((int) (selectedSlot % 27)).set(_setstack);
							_plr.containerMenu.broadcastChanges();
						}
						// A hidden item at the clicked index is selected as the "?" placeholder,
						// so its identity stays hidden.
						if (selectedSlot == slot) {
							{
								WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
								_vars.selectedMarketItem = (ReturnMysteryItemProcedure.execute()).copy();
								_vars.markSyncDirty();
							}
							CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem, tag -> tag.putString("selectedTag", "?"));
						}
					}
					// Advances only for matching items, so non-matching soldItems entries leave no
					// gaps in the grid.
					selectedSlot = selectedSlot + 1;
				}
				i++;
			}
		}
		// Runs after every branch, including the client-side "forsale" path where the selection is
		// still air.
		ReplaceItemProcedure.execute(world, entity, (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).selectedMarketItem), slot);
	}
}
