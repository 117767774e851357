// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	public int experienceLevel;
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level) { super(EntityType.PLAYER, level); }

	public Inventory getInventory() { return inventory; }

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.setItem(inventory.selected, stack);
		else
			super.setItemInHand(hand, stack);
	}

	@Override
	public void sendSystemMessage(Component message) { messages.add(message); }

	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

	public OptionalInt openMenu(@Nullable MenuProvider provider) { return OptionalInt.empty(); }

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) { return openMenu(provider); }

	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) { return openMenu(provider); }

	/**
	 * Also calls removed and clears the client screen, which Minecraft's base Player leaves to its
	 * subclasses.
	 */
	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
		Minecraft.getInstance().setScreen(null);
	}
}
