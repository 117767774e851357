/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class WescraftEconomyTabItemItem extends Item {
	public WescraftEconomyTabItemItem() {
		super(new Item.Properties());
	}
}
