// Stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Entity {
	private Entity owner;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	public void setOwner(Entity owner) { this.owner = owner; }

	public Entity getOwner() { return owner; }

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {}

	protected abstract ItemStack getDefaultPickupItem();

	protected void onHit(HitResult result) {}

	/**
	 * Hits a block at its own spot on every tick, instead of flying as in Minecraft.
	 */
	@Override
	public void tick() { onHit(new BlockHitResult(position(), Direction.UP, blockPosition(), false)); }
}
