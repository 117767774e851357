// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public class ItemTooltipEvent extends Event {
	private final ItemStack itemStack;
	private final Player player;
	private final List<Component> toolTip;

	/**
	 * Drops the flags and context, which NeoForge exposes through getters.
	 */
	public ItemTooltipEvent(ItemStack itemStack, @Nullable Player player, List<Component> list, TooltipFlag flags, Item.TooltipContext context) {
		this.itemStack = itemStack;
		this.player = player;
		this.toolTip = list;
	}

	public ItemStack getItemStack() { return itemStack; }

	@Nullable
	public Player getEntity() { return player; }

	public List<Component> getToolTip() { return toolTip; }
}
