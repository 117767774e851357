/*
 * Reads the item in slot 1 of the open menu and looks up its registry id in soldItems. A listed
 * item is stored in the player variables as the market selection, together with its price. Any
 * other item stores a barrier with cost -1, which BuyItemProcedure's cost check rejects.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class OnSlotChangeSelectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The lookup key is the item's registry id string, such as minecraft:stone, so item data
		// such as count or enchantments does not affect the price.
		if (WescraftEconomyModVariables.soldItems.has(BuiltInRegistries.ITEM.getKey((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem()).toString())) {
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				// The slot stack is copied, so later changes to slot 1 leave the stored selection
				// as it was.
				_vars.selectedMarketItem = (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).copy();
				_vars.markSyncDirty();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				// The price is read as a double from the same soldItems entry used in the check
				// above.
				_vars.selectedMarketItemCost = WescraftEconomyModVariables.soldItems.get(BuiltInRegistries.ITEM.getKey((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem()).toString()).getAsDouble();
				_vars.markSyncDirty();
			}
		} else {
			// item is not for sale: show a barrier with a negative cost
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.selectedMarketItem = (new ItemStack(Blocks.BARRIER)).copy();
				_vars.markSyncDirty();
			}
			{
				WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
				_vars.selectedMarketItemCost = -1;
				_vars.markSyncDirty();
			}
		}
	}
}
