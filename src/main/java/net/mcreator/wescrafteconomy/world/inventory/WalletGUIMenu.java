package net.mcreator.wescrafteconomy.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Ten slots on the held wallet's own item handler, one per currency.
 */
public class WalletGUIMenu extends AbstractContainerMenu implements WescraftEconomyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public WalletGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.WALLET_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		extraData.readBlockPos();
		ItemStack wallet = inv.player.getItemInHand(InteractionHand.values()[extraData.readByte()]);
		IItemHandler internal = wallet.getCapability(Capabilities.ItemHandler.ITEM, null);
		for (int i = 0; i < 10; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 44 + (i % 5) * 18, 20 + (i / 5) * 18)));
		WescraftEconomyModMenus.MenuAccessor.addPlayerSlots(this::addSlot, inv);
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
		return customSlots;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
