// Stand-in.
package net.minecraft.world.item.enchantment;

/**
 * Holds only a maximum level, while Minecraft's enchantment record carries a full definition and
 * effects.
 */
public record Enchantment(int maxLevel) {
	public int getMaxLevel() { return maxLevel; }
}
