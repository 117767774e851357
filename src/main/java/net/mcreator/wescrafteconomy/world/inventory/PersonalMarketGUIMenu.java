/*
 * A menu with no slots and two buttons. Button id 0 passes the player and this menu's block
 * position to OpenBuyMenuProcedure, and any other id opens MarketAddingGUIMenu at the same
 * position.
 */
package net.mcreator.wescrafteconomy.world.inventory;

import io.netty.buffer.Unpooled;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.OpenBuyMenuProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/**
 * The personal market's choice between buying from the market and listing items on it.
 */
public class PersonalMarketGUIMenu extends WescraftEconomyMenu {
	/**
	 * Adds no slots at all, not even the player's inventory.
	 */
	public PersonalMarketGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.PERSONAL_MARKET_GUI.get(), id, inv, extraData);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Buy", button 1: "Sell"
		BlockPos pos = new BlockPos(x, y, z);
		// The position is built once so the server menu's buffer and the client's buffer carry the
		// same value.
		if (id == 0)
			OpenBuyMenuProcedure.execute(world, x, y, z, player);
		else
			player.openMenu(new SimpleMenuProvider((i, inventory, p) -> new MarketAddingGUIMenu(i, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("MarketAddingGUI")), pos);
		// Returning true marks the click as handled.
		return true;
	}
}
