// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	/**
	 * Holds only the 36 main slots; Minecraft's Inventory also keeps armour and offhand.
	 */
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;
	public final Player player;

	public Inventory(Player player) { this.player = player; }

	@Override
	public int getContainerSize() { return items.size(); }

	@Override
	public ItemStack getItem(int slot) { return items.get(slot); }

	@Override
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack.isEmpty() ? ItemStack.EMPTY : stack); }

	public ItemStack getSelected() { return items.get(selected); }

	/**
	 * Skips Minecraft's first try at the selected and offhand stacks.
	 */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack here = items.get(i);
				if (pass == 0 && !here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
					int n = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
					here.grow(n);
					stack.shrink(n);
				} else if (pass == 1 && here.isEmpty()) {
					items.set(i, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
				}
			}
		}
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack))
			player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
	}

	public int countItem(Item item) { return items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum(); }

	public void clearContent() { Collections.fill(items, ItemStack.EMPTY); }
}
