/*
 * A quarter coin that is thrown like a penny but spawns the quarter projectile.
 */
package net.mcreator.wescrafteconomy.item;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModEntities;

public class QuarterItem extends PennyItem {
	public QuarterItem() {
		super(WescraftEconomyModEntities.QUARTER_PROJECTILE);
	}
}
