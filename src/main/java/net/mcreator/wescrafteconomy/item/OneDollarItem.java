/*
 * A one-dollar item with default properties and nothing overridden.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class OneDollarItem extends Item {
	public OneDollarItem() {
		super(new Item.Properties());
	}
}
