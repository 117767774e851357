package net.mcreator.wescrafteconomy.world.inventory;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Ten slots on the held wallet's own item handler, one per currency.
 */
public class WalletGUIMenu extends WescraftEconomyMenu {
	private final InteractionHand hand;
	private final ItemStack wallet;

	public WalletGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.WALLET_GUI.get(), id, inv, extraData);
		hand = InteractionHand.values()[extraData.readByte()];
		wallet = inv.player.getItemInHand(hand);
		IItemHandler internal = wallet.getCapability(Capabilities.ItemHandler.ITEM, null);
		for (int i = 0; i < 10; i++)
			addSlot(i, new SlotItemHandler(internal, i, 44 + (i % 5) * 18, 20 + (i / 5) * 18));
		addPlayerSlots(inv);
	}

	@Override
	public boolean stillValid(Player player) {
		// the menu closes once its wallet leaves the hand, so its slots never write to a stack the player no longer holds
		return player.getItemInHand(hand) == wallet;
	}
}
