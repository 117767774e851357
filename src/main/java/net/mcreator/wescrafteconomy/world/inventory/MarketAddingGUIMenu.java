/*
 * A menu of nine free slots above the player's inventory, where items to list on the market are
 * placed. The button hands the player to SubmitAddingToMarketProcedure, and whatever is still in
 * the slots goes back to the player when the menu closes.
 */
package net.mcreator.wescrafteconomy.world.inventory;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.SubmitAddingToMarketProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 0-8 hold the items to list at the cost typed into the screen's costTXT field.
 */
public class MarketAddingGUIMenu extends WescraftEconomyMenu {
	/**
	 * The contents live only as long as the menu and are not saved, which is why removed gives
	 * them back.
	 */
	private final IItemHandler internal = new ItemStackHandler(9);

	public MarketAddingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.MARKET_ADDING_GUI.get(), id, inv, extraData);
		// The slots form one row at y 53, 18 pixels apart, and the player can both place into and
		// take from them.
		for (int i = 0; i < 9; i++)
			addSlot(i, new SlotItemHandler(internal, i, 8 + i * 18, 53));
		addPlayerSlots(inv);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Submit"
		SubmitAddingToMarketProcedure.execute(player);
		// Any button id runs the submit.
		return true;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// After the base close handling, each slot is emptied into the player's inventory so the
		// items are not lost.
		giveBack(playerIn, internal);
	}
}
