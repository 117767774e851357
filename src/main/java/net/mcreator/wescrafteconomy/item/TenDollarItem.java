/*
 * A plain ten-dollar bill item with default properties and no use action.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class TenDollarItem extends Item {
	public TenDollarItem() {
		super(new Item.Properties());
	}
}
