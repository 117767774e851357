// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);

	/**
	 * These defaults exist only in this stub; NeoForge's interface leaves them for implementers.
	 */
	@Override
	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = getStackInSlot(slot);
		int n = Math.min(amount, here.getCount());
		if (!simulate)
			setStackInSlot(slot, here.copyWithCount(here.getCount() - n));
		return here.copyWithCount(n);
	}

	@Override
	default int getSlotLimit(int slot) { return 64; }

	@Override
	default boolean isItemValid(int slot, ItemStack stack) { return true; }
}
