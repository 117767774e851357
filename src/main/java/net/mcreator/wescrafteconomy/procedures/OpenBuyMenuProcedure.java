/*
 * Opens the buy menu for a server player at the given block, then lays out one category button per
 * configured market tag. A tag equal to "-" gets no button but still advances the index into the
 * parallel text and icon lists. Each button is a one-item stack with a custom name, and it carries
 * its tag in custom data under "selectedTag". Buttons are written into slots spreading out from
 * the centre of the player's open menu. Afterwards the player's selected market page is reset to
 * -1 and the selected item cost to 0.
 */
package net.mcreator.wescrafteconomy.procedures;

import com.google.gson.JsonArray;

import io.netty.buffer.Unpooled;

import java.util.Locale;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.mcreator.wescrafteconomy.world.inventory.BuyMenuGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class OpenBuyMenuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack itemRef = ItemStack.EMPTY;
		double i = 0;
		double slotCount = 0;
		double selectedSlot = 0;
		double k = 0;
		JsonArray arr = new JsonArray();
		JsonArray iconArr = new JsonArray();
		// Only a ServerPlayer gets the menu opened. The slot writes below act on whatever
		// MenuAccessor menu the player has open at that point. The block position travels to
		// BuyMenuGUIMenu in the buffer.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("BuyMenuGUI");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return new BuyMenuGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
		// This counts the tags that will get a button, because the parity of that count decides
		// the layout below.
		for (String marketTag : ServerConfigConfiguration.MARKETTAGS.get()) {
			if (!(marketTag.equals("-"))) {
				slotCount = slotCount + 1;
			}
		}
		// Texts and icons are read at k, the tag's own position in the list, so the three lists
		// stay parallel; i only lays out the slots.
		for (String marketTag : ServerConfigConfiguration.MARKETTAGTEXTS.get()) {
			arr.add(marketTag);
		}
		for (String marketTag : ServerConfigConfiguration.MARKETTAGICONS.get()) {
			iconArr.add(marketTag);
		}
		for (String marketTag : ServerConfigConfiguration.MARKETTAGS.get()) {
			if (!(marketTag.equals("-"))) {
				// With an even count, i starts at 1, so no button lands in slot 13. Example with
				// two tags: i=1 gives 13+round(0.5)=14, then i=2 gives 13-1=12. With three tags
				// the slots are 13, 14 and 12.
				if (0 == slotCount % 2 && 0 == i) {
					i = i + 1;
				}
				// Tags fan out from the centre slot 13, alternating left and right
				if (0 == i % 2) {
					selectedSlot = 13 - Math.round(i / 2);
				} else {
					selectedSlot = 13 + Math.round(i / 2);
				}
				// "other" gets a fixed disc icon and the tag "uncategorized"; its own text and icon
				// entries are not used.
				if (marketTag.equals("other")) {
					itemRef = new ItemStack(Items.MUSIC_DISC_STAL).copy();
					itemRef.set(DataComponents.CUSTOM_NAME, Component.literal("Other"));
					CustomData.update(DataComponents.CUSTOM_DATA, itemRef, tag -> tag.putString("selectedTag", "uncategorized"));
					if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
						ItemStack _setstack = itemRef.copy();
						_setstack.setCount(1);
						_menu.getSlots().get((int) (selectedSlot)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// The icon id is lowercased before it is parsed and looked up in the item
					// registry.
					itemRef = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse((iconArr.get((int) (k)).getAsString()).toLowerCase(Locale.ENGLISH)))).copy();
					itemRef.set(DataComponents.CUSTOM_NAME, Component.literal(((arr.get((int) (k))).getAsString())));
					CustomData.update(DataComponents.CUSTOM_DATA, itemRef, tag -> tag.putString("selectedTag", marketTag));
					if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
						ItemStack _setstack = itemRef.copy();
						_setstack.setCount(1);
						_menu.getSlots().get((int) (selectedSlot)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
				// i advances only for tags that get a button, while k advances for every tag,
				// including "-".
				i = i + 1;
			}
			k = k + 1;
		}
		{
			// Both selections are reset on every open, after the buttons are placed.
			WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
			_vars.selectedMarketPage = -1;
			_vars.markSyncDirty();
		}
		{
			WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
			_vars.selectedMarketItemCost = 0;
			_vars.markSyncDirty();
		}
	}
}
