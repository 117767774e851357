// Stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/**
	 * A default here; Minecraft's Container leaves removeItem abstract.
	 */
	default ItemStack removeItem(int slot, int count) {
		ItemStack taken = getItem(slot).split(count);
		setItem(slot, getItem(slot));
		return taken;
	}

	default void setChanged() {}
}
