/*
 * A vending machine menu with three slots above the player's inventory: the first two accept
 * anything and the third only gives out. A player's change to the second slot runs
 * OnSlotChangeSelectionProcedure on the server, any button runs BuyItemProcedure, and closing the
 * menu returns all three slots' contents to the player.
 */
package net.mcreator.wescrafteconomy.world.inventory;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.BuyItemProcedure;
import net.mcreator.wescrafteconomy.procedures.OnSlotChangeSelectionProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot 0 holds the bank card, slot 1 an example of the item to buy, slot 2 what was bought.
 */
public class VendingMachineGUIMenu extends WescraftEconomyMenu {
	/**
	 * These three slots live only in this menu and are emptied into the player's inventory on
	 * close.
	 */
	private final IItemHandler internal = new ItemStackHandler(3);

	public VendingMachineGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.VENDING_MACHINE_GUI.get(), id, inv, extraData);
		// The card slot is freely placeable, and the menu itself checks nothing about what goes
		// here.
		addSlot(0, new SlotItemHandler(internal, 0, 25, 53));
		addSlot(1, new SlotItemHandler(internal, 1, 79, 53) {
			@Override
			public void setByPlayer(ItemStack newStack, ItemStack oldStack) {
				super.setByPlayer(newStack, oldStack);
				// setByPlayer fires on the player's own placing or taking, so writes made through
				// the handler do not run the procedure again.
				if (!world.isClientSide())
					OnSlotChangeSelectionProcedure.execute(entity);
			}
		});
		// Bought items can be taken from this slot, but nothing can be put into it.
		addSlot(2, takeOnlySlot(internal, 2, 133, 53));
		addPlayerSlots(inv);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Buy"
		BuyItemProcedure.execute(player);
		// Every button id buys, and the procedure receives only the player.
		return true;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Empties all three slots, including an untaken purchase, into the player's inventory.
		giveBack(playerIn, internal);
	}
}
