// Stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

	public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }

	public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
		Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>(levels);
		// Caps the level at the enchantment's maximum, while Minecraft's Mutable.set caps at 255
		// and drops levels below 1.
		copy.put(enchantment, Math.min(level, enchantment.value().getMaxLevel()));
		return new ItemEnchantments(copy);
	}
}
