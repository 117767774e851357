/*
 * A plain twenty-dollar bill item with default properties and no use action.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class TwentyDollarItem extends Item {
	public TwentyDollarItem() {
		super(new Item.Properties());
	}
}
