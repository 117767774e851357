/*
 * A nickel item that extends PennyItem and hands it the nickel projectile type.
 */
package net.mcreator.wescrafteconomy.item;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModEntities;

public class NickelItem extends PennyItem {
	public NickelItem() {
		super(WescraftEconomyModEntities.NICKEL_PROJECTILE);
	}
}
