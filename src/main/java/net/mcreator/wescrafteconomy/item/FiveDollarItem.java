/*
 * A five-dollar item built from default item properties.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class FiveDollarItem extends Item {
	public FiveDollarItem() {
		super(new Item.Properties());
	}
}
