package net.mcreator.wescrafteconomy.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.OnATMSlotChangeProcedure;
import net.mcreator.wescrafteconomy.procedures.WithdrawOnButtonClickProcedure;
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
 * Slot 0 holds the bank card, slot 1 the cash or wallet to deposit, slot 2 what a withdrawal pays out.
 */
public class ATMGUIMenu extends AbstractContainerMenu implements WescraftEconomyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal = new ItemStackHandler(3);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ATMGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.ATMGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		for (int i = 0; i < 2; i++) {
			// the player's own placing or taking in the card or deposit slot runs the deposit
			this.customSlots.put(i, this.addSlot(new SlotItemHandler(internal, i, 25 + i * 54, 35) {
				@Override
				public void setByPlayer(ItemStack newStack, ItemStack oldStack) {
					super.setByPlayer(newStack, oldStack);
					OnATMSlotChangeProcedure.execute(world, entity);
				}
			}));
		}
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 133, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		WescraftEconomyModMenus.MenuAccessor.addPlayerSlots(this::addSlot, inv);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Withdraw"
		WithdrawOnButtonClickProcedure.execute(player);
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
