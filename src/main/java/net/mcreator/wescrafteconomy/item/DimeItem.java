/*
 * A dime item that extends PennyItem and passes it the dime projectile type.
 */
package net.mcreator.wescrafteconomy.item;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModEntities;

public class DimeItem extends PennyItem {
	public DimeItem() {
		super(WescraftEconomyModEntities.DIME_PROJECTILE);
	}
}
