// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

public interface LevelAccessor {
	boolean isClientSide();

	RegistryAccess registryAccess();

	MinecraftServer getServer();
}
