/*
 * Tests the personal market from the player's side. It covers opening its Buy and Sell screens,
 * listing items through the Sell screen and the two commands, and laying out category buttons from
 * the configured tags. It also checks that items above the player's level are hidden and that
 * buying with a chosen count charges cost times count and raises the shared inflation multiplier.
 * The helpers open a screen, open a category by clicking its slot, and read slots back as registry
 * paths.
 */
package net.mcreator.wescrafteconomy;

import static net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration.*;
import static net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.IntStream;

import net.mcreator.wescrafteconomy.client.gui.*;
import net.mcreator.wescrafteconomy.init.*;
import net.mcreator.wescrafteconomy.network.MenuStateUpdateMessage;
import net.mcreator.wescrafteconomy.procedures.GenerateUncatItemsProcedure;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class MarketTest extends GameTest {
	/**
	 * Uses the market block, then presses a button such as Buy or Sell on the first screen it
	 * opens.
	 */
	static void open(String button) {
		use(WescraftEconomyModBlocks.PERSONAL_MARKET.get());
		press(button);
	}

	/**
	 * The category is the slot of its icon on the Buy screen: with the default tags, 11 is
	 * Valuables and 14 is Natural Blocks.
	 */
	static void browse(int category) {
		open("Buy");
		click(category);
	}

	static <T> T widget(Class<T> type) {
		// Takes the first child of that class on the current screen and throws if there is none.
		return type.cast(screen().children().stream().filter(type::isInstance).findFirst().orElseThrow());
	}

	static List<String> ids(int... slots) {
		// Paths without a namespace, so an empty slot reads as air.
		return IntStream.of(slots).mapToObj(i -> BuiltInRegistries.ITEM.getKey(slot(i).getItem()).getPath()).toList();
	}

	static String show(int i) {
		// Joins the item path, the custom name and the selectedTag from custom data; a slot with
		// no custom data gives an empty tag string.
		return ids(i).get(0) + " " + slot(i).get(DataComponents.CUSTOM_NAME).getString() + " " + slot(i).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("selectedTag");
	}

	static void list(double price, String... items) {
		// Writes straight into the shared soldItems object, and a later call for the same item
		// overwrites its price.
		for (String item : items)
			soldItems.addProperty("minecraft:" + item, price);
	}

	static double inflation() {
		return MapVariables.get(level).globalInflationMultiplier;
	}

	static void assertBought(int diamonds, double money) {
		assertEquals(diamonds, player.getInventory().countItem(Items.DIAMOND));
		assertEquals(money, vars().playerMoney);
	}

	@Test
	void personalMarketOpensBuyAndSellScreens() {
		use(WescraftEconomyModBlocks.PERSONAL_MARKET.get());
		assertInstanceOf(PersonalMarketGUIScreen.class, screen());
		press("Buy");
		assertInstanceOf(BuyMenuGUIScreen.class, screen());
		open("Sell");
		assertInstanceOf(MarketAddingGUIScreen.class, screen());
	}

	@Test
	void submitListsSlotItemsAtTypedCost() {
		open("Sell");
		place(new ItemStack(Items.DIAMOND), 0);
		place(new ItemStack(Items.EMERALD, 5), 8);
		widget(EditBox.class).setValue("250");
		press("Submit");
		// Both slots are listed at the typed cost whatever their count, so five emeralds still
		// list emerald at 250, and submitting empties the slots.
		assertEquals(List.of("air", "air"), ids(0, 8));
		place(new ItemStack(Items.DIRT), 3);
		// A cost that is not a number lists nothing, so dirt never shows up in soldItems.
		widget(EditBox.class).setValue("lots");
		press("Submit");
		assertEquals("{\"minecraft:diamond\":250.0,\"minecraft:emerald\":250.0}", soldItems.toString());
	}

	@Test
	void buyMenuLaysOutDefaultCategories() {
		open("Buy");
		assertEquals(List.of("grass_block §r§lNatural Blocks c:natural_blocks", "bread §r§lFood c:foods", "poppy §r§lPlants c:allplants",
				"diamond §r§lValuables c:valuables", "spider_eye §r§lMob Drops c:mob_drops", "heart_of_the_sea §r§lRare Items c:rare"),
				IntStream.of(14, 12, 15, 11, 16, 10).mapToObj(MarketTest::show).toList());
		// Only the six category buttons fill the 27 slots, so there is no second page.
		assertEquals(6, IntStream.range(0, 27).filter(i -> !slot(i).isEmpty()).count());
		assertFalse(button("Next page").visible);
	}

	@Test
	void dashEntriesSkippedAndTagsKeepOwnTextAndIcon() {
		// A "-" at the same index in all three lists is dropped, and every other entry keeps its
		// own icon, label and tag; with three categories they sit at slots 13, 14 and 12.
		MARKETTAGS.set(List.of("c:valuables", "-", "c:foods", "c:rare"));
		MARKETTAGICONS.set(List.of("minecraft:diamond", "-", "minecraft:bread", "minecraft:heart_of_the_sea"));
		MARKETTAGTEXTS.set(List.of("V", "-", "F", "R"));
		open("Buy");
		assertEquals(List.of("diamond V c:valuables", "bread F c:foods", "heart_of_the_sea R c:rare"), IntStream.of(13, 14, 12).mapToObj(MarketTest::show).toList());
	}

	@Test
	void categoryShowsItemsLockedAboveLevel() {
		list(250, "diamond");
		list(0, "bread", "emerald");
		vars().playerMoney = 100000;
		browse(11);
		// At level 0 the diamond, priced 250, shows as a locked gray pane with ? in place of its
		// tag.
		assertEquals("gray_stained_glass_pane §r§4§l??? ?", show(0));
		tick();
		// After a tick only emerald joins it; bread is listed too but is not shown in this
		// category.
		assertEquals(List.of("emerald", "air", "air"), ids(1, 2, 11));
		// Clicking the locked pane buys nothing, even with a balance of 100000.
		click(0);
		assertBought(0, 100000);
		// Level 250, equal to the price, is enough to show the diamond.
		player.experienceLevel = 250;
		browse(11);
		assertEquals(List.of("diamond"), ids(0));
		player.experienceLevel = 0;
		// With the locked-market option off, level 0 sees the diamond too.
		LOCKEDMARKET.set(false);
		browse(11);
		assertEquals(List.of("diamond"), ids(0));
	}

	@Test
	void buyTakesCostTimesCountAndRaisesInflation() {
		list(250, "diamond");
		player.experienceLevel = 250;
		vars().playerMoney = 1000;
		browse(11);
		widget(ExtendedSlider.class).setValue(3);
		click(0);
		// 3 × 250 = 750 comes out of 1000, leaving 250, and inflation rises from 1 to 1.075.
		assertBought(3, 250);
		assertEquals(1.075, inflation(), 1e-9);
		tick();
		// After a tick the item is still offered, and nothing was left on the cursor.
		assertEquals(List.of("diamond"), ids(0));
		assertTrue(player.containerMenu.getCarried().isEmpty());
	}

	@Test
	void noSaleWithoutMoneyOrWithBadCount() {
		list(250, "diamond");
		player.experienceLevel = 250;
		// 749 is one short of 3 × 250.
		vars().playerMoney = 749;
		browse(11);
		widget(ExtendedSlider.class).setValue(3);
		click(0);
		assertBought(0, 749);
		vars().playerMoney = 100000;
		for (double count : new double[] {-1, 0, 2.5, Double.NaN}) {
			// The count goes straight to the server as menu state; negative, zero, fractional and
			// NaN counts all buy nothing and leave inflation at 1.
			PacketDistributor.sendToServer(new MenuStateUpdateMessage(2, "itemcount", count));
			click(0);
			assertBought(0, 100000);
		}
		assertEquals(1, inflation());
	}

	@Test
	void nextPageShowsItemsPast27() {
		LOCKEDMARKET.set(false);
		list(1, "diamond");
		// Lists every value in the natural blocks tag file at price 1, which is enough to fill
		// more than one 27-slot page.
		JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/c/tags/item/natural_blocks.json"))).getAsJsonObject().getAsJsonArray("values")
				.forEach(id -> soldItems.addProperty(id.getAsString(), 1));
		browse(14);
		// Page one runs from stone in slot 0 to tuff in slot 26; page two holds the three items
		// left over, and page three is empty.
		assertEquals(List.of("stone", "tuff"), ids(0, 26));
		press("Next page");
		assertEquals(List.of("dripstone_block", "terracotta", "obsidian", "air", "air"), ids(0, 1, 2, 3, 26));
		press("Next page");
		assertEquals(List.of("air"), ids(0));
	}

	@Test
	void moneyLabelNeedsMobileAtmCard() {
		vars().playerMoney = 12345;
		open("Buy");
		// Without a card the balance is masked.
		assertTrue(labels().contains("$??.??"));
		ItemStack card = new ItemStack(WescraftEconomyModItems.BANK_CARD.get());
		card.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:mobile_atm_enchantment"))), 1);
		// Using a bank card with the mobile ATM enchantment unmasks the balance; it is kept in
		// cents, so 12345 shows as $123.45.
		useHeld(card);
		assertTrue(labels().contains("$123.45"));
	}

	@Test
	void otherListsItemsOfNoCategoryTag() {
		MARKETTAGS.set(List.of("c:valuables", "other"));
		list(0, "diamond", "bread", "dirt");
		GenerateUncatItemsProcedure.execute(level);
		open("Buy");
		// The other entry becomes an Other button at slot 12.
		assertEquals("music_disc_stal Other uncategorized", show(12));
		click(12);
		// Bread and dirt land under Other while diamond stays under Valuables, because only the
		// configured tags count as categories; c:foods is not configured here.
		assertEquals(List.of("bread", "dirt", "air"), ids(0, 1, 2));
	}

	@Test
	void commandsListItemsAndSetInflation() {
		command("additemtomarket minecraft:diamond 500");
		command("setinflationmultiplier 1.5");
		command("additemtomarket minecraft:nothing 5");
		command("additemtomarket minecraft:emerald lots");
		command("setinflationmultiplier high");
		// The unknown item, the non-numeric price and the non-numeric multiplier change nothing,
		// and three messages reach the player across the five commands.
		assertEquals(3, player.messages.size());
		assertEquals("{\"minecraft:diamond\":500.0}", soldItems.toString());
		assertEquals(1.5, inflation());
		player.experienceLevel = 500;
		vars().playerMoney = 1000;
		browse(11);
		click(0);
		// One diamond at 500 × 1.5 = 750 leaves 250 of 1000, and level 500 unlocks it.
		assertBought(1, 250);
	}
}
