/*
 * Declares the mod's server configuration spec, with list, boolean and double settings for the
 * market and for mob money drops, grouped into two sections. One static initializer pushes each
 * section, defines its keys with comments and defaults, pops, and then builds SPEC. Other code
 * reads the loaded values through the public ConfigValue fields.
 */
package net.mcreator.wescrafteconomy.configuration;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ServerConfigConfiguration {
	/**
	 * This is the shared builder, and each define call adds a key to whichever section is
	 * currently pushed.
	 */
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<List<? extends String>> MARKETTAGS;
	public static final ModConfigSpec.ConfigValue<List<? extends String>> MARKETTAGICONS;
	public static final ModConfigSpec.ConfigValue<List<? extends String>> MARKETTAGTEXTS;
	public static final ModConfigSpec.ConfigValue<Boolean> LOCKEDMARKET;
	public static final ModConfigSpec.ConfigValue<Boolean> INFLATION;
	public static final ModConfigSpec.ConfigValue<Double> INFLATIONCOMPARISON;
	public static final ModConfigSpec.ConfigValue<Boolean> MOBSDROPMONEY;
	public static final ModConfigSpec.ConfigValue<Boolean> COINEDENCHANTMENT;
	public static final ModConfigSpec.ConfigValue<Boolean> COINEDENCHANTMENTMULTIPLIES;

	static {
		// Keys defined until the matching pop() land under the_market, so their full path is
		// the_market followed by the key name.
		BUILDER.push("the_market");
		// The three market lists each default to nine entries, with "-" in the last three
		// positions. The validator entry -> true accepts any string, so lists of different lengths
		// or unknown tags are not rejected here.
		MARKETTAGS = BUILDER.comment("Create categories in the market buy menu sorted by tags").defineList("market_tag_categories", List.of("c:natural_blocks","c:foods","c:allplants","c:valuables","c:mob_drops","c:rare","-","-","-"), entry -> true);
		MARKETTAGICONS = BUILDER.comment("Label each category with an icon").defineList("market_tag_icons", List.of("minecraft:grass_block","minecraft:bread","minecraft:poppy","minecraft:diamond","minecraft:spider_eye","minecraft:heart_of_the_sea","-","-","-"), entry -> true);
		MARKETTAGTEXTS = BUILDER.comment("Label each category with text").defineList("market_tag_text", List.of("§r§lNatural Blocks","§r§lFood","§r§lPlants","§r§lValuables","§r§lMob Drops","§r§lRare Items","-","-","-"), entry -> true);
		// Defaults to true, so the market starts out gated by the player's xp level.
		LOCKEDMARKET = BUILDER.comment("Only allows you to buy items depending on your xp level count").define("locked_market",true);
		INFLATION = BUILDER.comment("Items get more expensive as you keep buying from the market").define("inflation",true);
		// The default of 10000D is ten thousand cents, and because the default is a Double the
		// value is read back as a double.
		INFLATIONCOMPARISON = BUILDER.comment("The number (in cents) that's compared with what is being bought from the market. (A lower value will inflate the market more sensitively)").define("inflation_comparison",10000D);
		BUILDER.pop();
		// A second section, so these keys sit under mob_drops rather than the_market.
		BUILDER.push("mob_drops");
		MOBSDROPMONEY = BUILDER.comment("Mobs tagged wescraft_economy:coindroppingmobs drop coins and bills when a player kills them").define("mobs_drop_money", true);
		// Defaults to false, so by default mobs drop money without needing the Coined enchantment.
		COINEDENCHANTMENT = BUILDER.comment("Only weapons with the Coined enchantment make mobs drop money").define("coined_enchantment", false);
		COINEDENCHANTMENTMULTIPLIES = BUILDER.comment("Each level of Coined adds a round of drop chances").define("coined_enchantment_multiplies", true);
		BUILDER.pop();

		// Built after pop(), so every key above sits under its own section. Keys defined
		// after build() are not part of SPEC.
		SPEC = BUILDER.build();
	};
}
