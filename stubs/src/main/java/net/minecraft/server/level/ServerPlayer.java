// Stand-in.
package net.minecraft.server.level;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	private int containerCounter;
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, int permissionLevel) {
		super(level);
		this.permissionLevel = permissionLevel;
	}

	public ServerLevel serverLevel() { return (ServerLevel) level(); }

	public boolean hasPermissions(int level) { return permissionLevel >= level; }

	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }

	@Override
	public OptionalInt openMenu(@Nullable MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		if (containerMenu != inventoryMenu)
			closeContainer();
		// The counter never wraps, unlike Minecraft's ids, which cycle at 100; the screen opens
		// directly, not through a packet.
		AbstractContainerMenu menu = provider.createMenu(++containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		containerMenu = menu;
		Minecraft.getInstance().setScreen(MenuScreens.create(menu, getInventory(), provider.getDisplayName()));
		return OptionalInt.of(menu.containerId);
	}
}
