// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private float xRot, yRot;
	private boolean removed;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public RegistryAccess registryAccess() { return level.registryAccess(); }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	/**
	 * Always 1.62 above the feet, where Minecraft uses each entity's own eye height.
	 */
	public double getEyeY() { return y + 1.62; }

	public float getXRot() { return xRot; }

	public float getYRot() { return yRot; }

	public Vec3 position() { return new Vec3(x, y, z); }

	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public void tick() {}

	/**
	 * Only flags removal; Minecraft also takes the entity out of its level.
	 */
	public void discard() { removed = true; }

	public boolean isRemoved() { return removed; }

	public void sendSystemMessage(Component message) {}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault); }

	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
}
