// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	public static final Item BARRIER = register("barrier", new BlockItem(Blocks.BARRIER, new Item.Properties()));
	public static final Item GRAY_STAINED_GLASS_PANE = register("gray_stained_glass_pane", new BlockItem(Blocks.GRAY_STAINED_GLASS_PANE, new Item.Properties()));
	public static final Item MUSIC_DISC_STAL = register("music_disc_stal", new Item(new Item.Properties().stacksTo(1)));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new Item(new Item.Properties().stacksTo(1)));
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item EMERALD = register("emerald", new Item(new Item.Properties()));
	public static final Item DIRT = register("dirt", new Item(new Item.Properties()));
	public static final Item BREAD = register("bread", new Item(new Item.Properties()));

	static {
		String names = "stone granite diorite andesite deepslate coarse_dirt podzol grass_block mycelium sand red_sand gravel clay snow_block ice packed_ice"
				+ " moss_block mud netherrack soul_sand soul_soil basalt blackstone end_stone calcite tuff dripstone_block terracotta obsidian"
				+ " apple cooked_beef cooked_porkchop cooked_chicken baked_potato carrot cookie golden_carrot pumpkin_pie"
				+ " poppy dandelion blue_orchid allium oxeye_daisy cornflower oak_sapling birch_sapling fern sugar_cane cactus bamboo wheat_seeds lily_pad vine"
				+ " gold_ingot iron_ingot lapis_lazuli amethyst_shard netherite_ingot iron_sword"
				+ " spider_eye rotten_flesh bone string gunpowder ender_pearl slime_ball blaze_rod leather feather"
				+ " heart_of_the_sea nether_star totem_of_undying elytra dragon_egg enchanted_golden_apple";
		// Each name gets a plain Item with default properties, unlike Minecraft, where blocks such
		// as stone are BlockItems and elytra or ender_pearl stack to 1 or 16.
		for (String name : names.split(" "))
			register(name, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
	}
}
