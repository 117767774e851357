// Stand-in.
package net.minecraft.commands.arguments.item;

import net.minecraft.world.item.*;

public record ItemInput(Item getItem) {
	/**
	 * Ignores the oversize flag, which Minecraft checks before throwing.
	 */
	public ItemStack createItemStack(int count, boolean allowOversizedStacks) { return new ItemStack(getItem, count); }
}
