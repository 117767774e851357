// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() { return menuType; }

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) { return slots.get(index); }

	public ItemStack getCarried() { return carried; }

	public void setCarried(ItemStack stack) { carried = stack; }

	/**
	 * Does nothing here; Minecraft sends changed slots to listeners.
	 */
	public void broadcastChanges() {}

	public boolean clickMenuButton(Player player, int id) { return false; }

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	public void removed(Player player) {
		if (!carried.isEmpty())
			player.getInventory().placeItemBackInInventory(carried);
		carried = ItemStack.EMPTY;
	}

	/**
	 * Handles only PICKUP and QUICK_MOVE and ignores out-of-range ids, where Minecraft also drops
	 * the carried stack on an outside click and handles the other click types.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		if (slotId < 0 || slotId >= slots.size())
			return;
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			for (ItemStack moved = quickMoveStack(player, slotId); !moved.isEmpty() && ItemStack.isSameItemSameComponents(slot.getItem(), moved); moved = quickMoveStack(player, slotId))
				;
			return;
		}
		if (clickType != ClickType.PICKUP)
			return;
		ItemStack inSlot = slot.getItem();
		if (inSlot.isEmpty()) { setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1)); } else if (slot.mayPickup(player)) {
			if (carried.isEmpty()) {
				setCarried(slot.safeTake(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2, Integer.MAX_VALUE, player));
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
				setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
			} else if (slot.mayPlace(carried) && carried.getCount() <= slot.getMaxStackSize(carried)) {
				ItemStack held = carried;
				setCarried(inSlot);
				slot.setByPlayer(held);
			}
		}
		if (carried.isEmpty())
			carried = ItemStack.EMPTY;
	}

	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack here = slot.getItem();
				if (pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
					int add = Math.min(stack.getCount(), slot.getMaxStackSize(here) - here.getCount());
					if (add > 0) {
						here.grow(add);
						stack.shrink(add);
						slot.set(here);
						moved = true;
					}
				} else if (pass == 1 && here.isEmpty() && slot.mayPlace(stack)) {
					slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
					moved = true;
				}
			}
		}
		return moved;
	}
}
