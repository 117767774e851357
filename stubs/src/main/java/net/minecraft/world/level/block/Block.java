// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	/**
	 * Ignores the properties, unlike Minecraft, which applies strength and other settings.
	 */
	public Block(BlockBehaviour.Properties properties) {}

	public BlockState defaultBlockState() { return defaultState; }

	@Override
	public Item asItem() { return Item.byBlock(this); }

	public String getDescriptionId() {
		var id = BuiltInRegistries.BLOCK.getKey(this);
		return "block." + id.getNamespace() + "." + id.getPath();
	}
}
