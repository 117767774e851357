/*
 * A thrown quarter: penny projectile behaviour with a quarter item as its drop.
 */
package net.mcreator.wescrafteconomy.entity;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class QuarterProjectileEntity extends PennyProjectileEntity {
	public QuarterProjectileEntity(EntityType<? extends QuarterProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// Feeds both the drop when the coin lands and any pickup, so both yield a quarter.
		return new ItemStack(WescraftEconomyModItems.QUARTER.get());
	}
}
