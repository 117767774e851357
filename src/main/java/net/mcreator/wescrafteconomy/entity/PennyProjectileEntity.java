/*
 * A coin shot as an arrow-like projectile. On any hit, the server spawns the coin item at the
 * projectile's position and removes the projectile. Subclasses change only which item is dropped.
 */
package net.mcreator.wescrafteconomy.entity;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * A thrown coin. Wherever it lands, the coin drops again as an item.
 */
public class PennyProjectileEntity extends AbstractArrow {
	public PennyProjectileEntity(EntityType<? extends PennyProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(WescraftEconomyModItems.PENNY.get());
	}

	@Override
	protected void onHit(HitResult result) {
		// The arrow's own hit handling runs first, before the projectile is removed.
		super.onHit(result);
		// Only the server spawns the drop, so clients never create a second item.
		if (!this.level().isClientSide()) {
			// getDefaultPickupItem is called on this instance, so each subclass drops its own
			// coin.
			this.level().addFreshEntity(new ItemEntity(this.level(), this.getX(), this.getY(), this.getZ(), this.getDefaultPickupItem()));
			// Discarding the projectile stops it from also lying stuck and able to be picked up.
			this.discard();
		}
	}
}
