package net.mcreator.wescrafteconomy.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.SubmitAddingToMarketProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 0-8 hold the items to list at the cost typed into the screen's costTXT field.
 */
public class MarketAddingGUIMenu extends AbstractContainerMenu implements WescraftEconomyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal = new ItemStackHandler(9);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MarketAddingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.MARKET_ADDING_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		for (int i = 0; i < 9; i++)
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 8 + i * 18, 53)));
		WescraftEconomyModMenus.MenuAccessor.addPlayerSlots(this::addSlot, inv);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Submit"
		SubmitAddingToMarketProcedure.execute(player);
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		for (int j = 0; j < internal.getSlots(); ++j)
			playerIn.getInventory().placeItemBackInInventory(internal.extractItem(j, internal.getStackInSlot(j).getCount(), false));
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
