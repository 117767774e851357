package net.mcreator.wescrafteconomy.world.inventory;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.OpenBuyMenuProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The personal market's choice between buying from the market and listing items on it.
 */
public class PersonalMarketGUIMenu extends AbstractContainerMenu implements WescraftEconomyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public BlockPos pos = new BlockPos(0, 0, 0);

	public PersonalMarketGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.PERSONAL_MARKET_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null)
			this.pos = extraData.readBlockPos();
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Buy", button 1: "Sell"
		if (id == 0)
			OpenBuyMenuProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), player);
		else
			player.openMenu(new SimpleMenuProvider((i, inventory, p) -> new MarketAddingGUIMenu(i, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("MarketAddingGUI")), pos);
		return true;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Map.of();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
