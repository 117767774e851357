// Stand-in.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items = new ArrayList<>();

	private ItemContainerContents(List<ItemStack> items) { items.forEach(stack -> this.items.add(stack.copy())); }

	public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items); }

	public int getSlots() { return items.size(); }

	public ItemStack getStackInSlot(int slot) { return items.get(slot).copy(); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents c) || c.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), c.items.get(i)))
				return false;
		return true;
	}

	/**
	 * Hashes only the slot count, unlike Minecraft, which hashes the stacks too.
	 */
	@Override
	public int hashCode() { return items.size(); }
}
