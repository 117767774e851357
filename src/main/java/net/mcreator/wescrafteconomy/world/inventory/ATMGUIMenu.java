package net.mcreator.wescrafteconomy.world.inventory;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.OnATMSlotChangeProcedure;
import net.mcreator.wescrafteconomy.procedures.WithdrawOnButtonClickProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot 0 holds the bank card, slot 1 the cash or wallet to deposit, slot 2 what a withdrawal pays out.
 */
public class ATMGUIMenu extends WescraftEconomyMenu {
	private final IItemHandler internal = new ItemStackHandler(3);

	public ATMGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.ATMGUI.get(), id, inv, extraData);
		for (int i = 0; i < 2; i++) {
			// the player's own placing or taking in the card or deposit slot runs the deposit
			addSlot(i, new SlotItemHandler(internal, i, 25 + i * 54, 35) {
				@Override
				public void setByPlayer(ItemStack newStack, ItemStack oldStack) {
					super.setByPlayer(newStack, oldStack);
					OnATMSlotChangeProcedure.execute(world, entity);
				}
			});
		}
		addSlot(2, takeOnlySlot(internal, 2, 133, 35));
		addPlayerSlots(inv);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Withdraw"
		WithdrawOnButtonClickProcedure.execute(player);
		return true;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		giveBack(playerIn, internal);
	}
}
