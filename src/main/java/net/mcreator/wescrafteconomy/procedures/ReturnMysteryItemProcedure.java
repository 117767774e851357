/*
 * Builds the placeholder shown for a locked market item: a gray stained glass pane named "???" in
 * bold dark red, whose selectedTag of "?" sends a click on it down SelectMenuItemProcedure's
 * mystery branch.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;

public class ReturnMysteryItemProcedure {
	public static ItemStack execute() {
		ItemStack pane = new ItemStack(Blocks.GRAY_STAINED_GLASS_PANE);
		pane.set(DataComponents.CUSTOM_NAME, Component.literal("§r§4§l???"));
		CustomData.update(DataComponents.CUSTOM_DATA, pane, tag -> tag.putString("selectedTag", "?"));
		return pane;
	}
}
