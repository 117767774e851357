// Stand-in.
package net.neoforged.neoforge.items;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected final List<ItemStack> stacks;

	public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

	@Override
	public int getSlots() { return stacks.size(); }

	@Override
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

	/**
	 * Skips NeoForge's slot check and onContentsChanged callback.
	 */
	@Override
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
