/*
 * A hundred-dollar item with default properties and no own behaviour.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class HundredDollarItem extends Item {
	public HundredDollarItem() {
		super(new Item.Properties());
	}
}
