/*
 * Shared base for the game tests. Before each test it starts StandInHost, copies its player and
 * level into static fields, and puts the player, the mod variables, the config and the screen
 * flags back into a known state. Subclasses then drive the game through the helpers: use and
 * useHeld open menus, place and click act on the open container menu, and slot reads it back.
 * labels, button and press work on Minecraft's current screen, while tick and command go through
 * the host's server.
 */
package net.mcreator.wescrafteconomy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.BeforeEach;
import standin.StandInHost;

/**
 * Boots the stand-in host once and plays its one player as a user would: blocks and items used, slots clicked,
 * buttons pressed and labels read on the open screen.
 */
public abstract class GameTest {
	/**
	 * Static so the static helpers can reach them, and reassigned by reset before every test.
	 */
	protected static ServerPlayer player;
	protected static ServerLevel level;

	@BeforeEach
	void reset() throws Exception {
		StandInHost.start();
		player = StandInHost.player;
		level = player.serverLevel();
		// Closes any menu the previous test left open; the player's own inventory menu is left
		// alone.
		if (player.containerMenu != player.inventoryMenu)
			player.closeContainer();
		player.getInventory().clearContent();
		player.experienceLevel = 0;
		player.messages.clear();
		// Deserializing an empty tag returns the player variables, such as playerMoney, to what an
		// empty saved tag gives.
		vars().deserializeNBT(level.registryAccess(), new CompoundTag());
		// The sold and uncategorized item lists are static and shared between tests, so both are
		// replaced with empty ones.
		WescraftEconomyModVariables.soldItems = new JsonObject();
		WescraftEconomyModVariables.uncategorizedItems = new JsonArray();
		// Inflation starts at 1, so a price such as 250 per diamond is not scaled by an earlier
		// test's purchase.
		WescraftEconomyModVariables.MapVariables.get(level).globalInflationMultiplier = 1;
		// Every server config value goes back to its default, which undoes tests that change
		// market tags or the locked-market flag.
		ServerConfigConfiguration.SPEC.getValues().forEach(GameTest::restore);
		// Modifier keys are static flags on Screen, so without this a shift or alt state would
		// carry into the next test.
		Screen.shiftDown = Screen.altDown = false;
		level.getAllEntities().forEach(e -> e.discard());
		tick();
	}

	/**
	 * Generic so that each ConfigValue's type is captured and set accepts that value's own
	 * default.
	 */
	private static <T> void restore(ModConfigSpec.ConfigValue<T> value) {
		value.set(value.getDefault());
	}

	protected static WescraftEconomyModVariables.PlayerVariables vars() {
		return player.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
	}

	protected static void use(Block block) {
		// Uses the block's default state rather than whatever stands at 0, 64, 0, and hits its top
		// face as if clicked with an empty hand.
		block.defaultBlockState().useWithoutItem(level, player, new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, new BlockPos(0, 64, 0), false));
	}

	protected static void useHeld(ItemStack stack) {
		// The stack goes into the main hand before use, so item code that reads the held item sees
		// this exact stack, and the caller's reference can be inspected afterwards.
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
	}

	/** Puts the stack on the cursor and left-clicks the menu slot with it. */
	protected static void place(ItemStack stack, int slot) {
		player.containerMenu.setCarried(stack);
		click(slot);
	}

	protected static void click(int slot) {
		// Button 0 with PICKUP is a plain left click: with an empty cursor it picks up the slot,
		// and otherwise it places, merges or swaps the carried stack.
		player.containerMenu.clicked(slot, 0, ClickType.PICKUP, player);
	}

	protected static ItemStack slot(int slot) {
		// The cast throws ClassCastException for any open menu that does not implement
		// MenuAccessor.
		return ((WescraftEconomyModMenus.MenuAccessor) player.containerMenu).getSlots().get(slot).getItem();
	}

	protected static Screen screen() {
		return Minecraft.getInstance().screen;
	}

	/** Draws the open screen and returns the strings it drew. */
	protected static List<String> labels() {
		GuiGraphics graphics = new GuiGraphics();
		// The mouse is at 0, 0 with partial tick 0, and the list holds only the strings passed to
		// drawString.
		screen().render(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	protected static Button button(String text) {
		// Draws the screen first, so anything it updates while rendering, such as a button's
		// visible flag, is current before the lookup.
		labels();
		// Matches the message text exactly and takes the first hit; no match throws
		// NoSuchElementException.
		return (Button) screen().children().stream().filter(w -> w.getMessage().getString().equals(text)).findFirst().orElseThrow();
	}

	protected static void press(String text) {
		Button button = button(text);
		// A hidden button fails the test instead of being pressed, since a player could not click
		// it.
		assertTrue(button.visible, text + " is hidden");
		button.onPress();
	}

	protected static void tick() {
		// Runs one server tick; the supplier answers false, so the server is told that no spare
		// time remains in the tick.
		StandInHost.server.tickServer(() -> false);
	}

	protected static void command(String line) {
		// Runs with the player's own command source, so any feedback goes to that player.
		StandInHost.server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
	}
}
