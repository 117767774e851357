/*
 * A bank card item with default properties and no behaviour of its own.
 */
package net.mcreator.wescrafteconomy.item;

import net.minecraft.world.item.Item;

public class BankCardItem extends Item {
	public BankCardItem() {
		super(new Item.Properties());
	}
}
