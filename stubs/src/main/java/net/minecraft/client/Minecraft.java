// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;
	public Level level;
	public Screen screen;
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
	public final Font font = new Font();

	public static Minecraft getInstance() { return INSTANCE; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Screens always get 427 by 240 here; Minecraft uses the window's scaled size.
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
