// Stand-in.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	@Override
	public boolean isClientSide() { return false; }

	@Override
	public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }

	public abstract boolean addFreshEntity(Entity entity);

	public DamageSources damageSources() { return new DamageSources(); }

	/**
	 * Both sound methods do nothing here, unlike Minecraft, which plays them.
	 */
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
}
