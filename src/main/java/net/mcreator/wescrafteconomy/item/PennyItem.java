/*
 * A throwable coin item. On use, the server creates an entity of the projectile type given at
 * construction just below the player's eyes, aims it along the player's look direction and takes
 * one coin from the held stack. The no-argument constructor uses the penny projectile, and
 * subclasses pass their own supplier.
 */
package net.mcreator.wescrafteconomy.item;

import java.util.function.Supplier;

import net.mcreator.wescrafteconomy.entity.PennyProjectileEntity;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A coin that the player can throw; nickels, dimes and quarters throw their own projectile the same way.
 */
public class PennyItem extends Item {
	/**
	 * The supplier is resolved only when a coin is thrown, so the entity type is looked up at
	 * throw time rather than at construction.
	 */
	private final Supplier<? extends EntityType<? extends PennyProjectileEntity>> projectile;

	public PennyItem() {
		this(WescraftEconomyModEntities.PENNY_PROJECTILE);
	}

	protected PennyItem(Supplier<? extends EntityType<? extends PennyProjectileEntity>> projectile) {
		super(new Item.Properties());
		this.projectile = projectile;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		// Only the server spawns the coin and shrinks the stack; the client just reports success.
		if (!world.isClientSide()) {
			PennyProjectileEntity coin = projectile.get().create(world);
			coin.setOwner(entity);
			coin.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// The player's pitch and yaw are used with no extra roll offset, speed 1.5 and
			// inaccuracy 1.
			coin.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0, 1.5f, 1);
			world.addFreshEntity(coin);
			// throwing spends the coin
			itemstack.shrink(1);
		}
		return InteractionResultHolder.sidedSuccess(itemstack, world.isClientSide());
	}
}
