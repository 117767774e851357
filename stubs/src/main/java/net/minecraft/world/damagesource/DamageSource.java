// Stand-in.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity causingEntity;

	DamageSource(@Nullable Entity causingEntity) { this.causingEntity = causingEntity; }

	@Nullable
	public Entity getEntity() { return causingEntity; }
}
