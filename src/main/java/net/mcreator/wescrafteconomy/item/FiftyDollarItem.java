/*
 * A fifty-dollar item with default properties and nothing overridden.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class FiftyDollarItem extends Item {
	public FiftyDollarItem() {
		super(new Item.Properties());
	}
}
