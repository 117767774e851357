// Stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

	/**
	 * Clicks locally, where Minecraft sends a packet to the server.
	 */
	public void handleInventoryButtonClick(int containerId, int buttonId) {
		if (minecraft.player.containerMenu.containerId == containerId)
			minecraft.player.containerMenu.clickMenuButton(minecraft.player, buttonId);
	}
}
