/*
 * Tests mob coin drops, thrown coins, and the tooltips of the wallet, bank card and market items
 * in the shared test game. Helpers clear the level, post death events for a mob type with or
 * without a player killer, and collect the item types of the entities left, so each drop test
 * compares counts or lists of dropped items. Tooltip tests read the lines after the item name
 * while toggling the screen's alt and shift flags, enchantments, player money and market state.
 */
package net.mcreator.wescrafteconomy;

import static net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration.*;
import static net.mcreator.wescrafteconomy.init.WescraftEconomyModItems.*;
import static net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.items.*;
import org.junit.jupiter.api.Test;

class DropsCoinsTooltipsTest extends GameTest {
	/**
	 * Looks up the enchantment by id in the level's registry, applies it to this stack at the
	 * given level, and returns the same stack.
	 */
	static ItemStack ench(ItemStack s, String id, int lvl) {
		s.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id))), lvl);
		return s;
	}

	static ItemStack sword() { return new ItemStack(Items.DIAMOND_SWORD); }

	/**
	 * Casts every entity in the level to ItemEntity, which holds because kill clears the level
	 * first.
	 */
	static List<Item> items() { return StreamSupport.stream(level.getAllEntities().spliterator(), false).map(e -> ((ItemEntity) e).getItem().getItem()).toList(); }

	/**
	 * With a weapon, each mob dies to the player's attack while the player holds it; with null,
	 * each mob dies to generic damage while the player holds a plain sword.
	 */
	static List<Item> kill(EntityType<? extends Mob> type, ItemStack weapon, int n) { // null weapon: no killer
		level.getAllEntities().forEach(Entity::discard);
		// One tick lets the discards take effect before new drops are counted.
		tick();
		player.setItemInHand(InteractionHand.MAIN_HAND, weapon == null ? sword() : weapon);
		for (int i = 0; i < n; i++)
			NeoForge.EVENT_BUS.post(new LivingDeathEvent(type.create(level), weapon == null ? level.damageSources().generic() : level.damageSources().playerAttack(player)));
		return items();
	}

	/**
	 * skip(1) drops the name line, leaving only the lines the mod adds.
	 */
	static List<String> tip(ItemStack s) { return s.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).stream().skip(1).map(c -> c.getString()).toList(); }

	@Test
	void taggedMobsDropPenniesMostTensLeast() {
		var drops = kill(ZOMBIE, sword(), 20000);
		// 5 rounds x 20000 kills x (k-1)/400 = 2750 pennies
		var n = Stream.of(PENNY, NICKEL, DIME, QUARTER, ONE_DOLLAR, FIVE_DOLLAR, TEN_DOLLAR).map(i -> drops.stream().filter(d -> d == i.get()).count()).toList();
		// Sorting the counts descending must leave them unchanged, so from pennies down to
		// ten-dollar bills the counts never rise.
		assertEquals(n.stream().sorted(Collections.reverseOrder()).toList(), n);
		// The penny count may be off by up to 400.
		assertEquals(2750, n.get(0), 400);
	}

	@Test
	void villagerTwiceAsOftenLootingMore() {
		double zombie = kill(ZOMBIE, sword(), 4000).size();
		// Villagers must drop about twice as many items per kill as zombies, within 0.4 of that
		// ratio.
		assertEquals(2, kill(VILLAGER, sword(), 4000).size() / zombie, 0.4);
		// Looting III must more than double the zombie drop count.
		assertTrue(kill(ZOMBIE, ench(sword(), "looting", 3), 4000).size() / zombie > 2);
	}

	@Test
	void untaggedNoKillerOffOrUncoinedDropNothing() {
		// Untagged pigs drop nothing, and neither does a zombie with no player killer.
		assertEquals(List.of(), kill(PIG, sword(), 500));
		assertEquals(List.of(), kill(ZOMBIE, null, 500));
		// Once this setting is on, a plain sword yields no drops, while a sword with the coined
		// enchantment still does.
		COINEDENCHANTMENT.set(true);
		assertEquals(List.of(), kill(ZOMBIE, sword(), 500));
		var coined = ench(sword(), "wescraft_economy:coined_enchantment", 1);
		assertNotEquals(List.of(), kill(ZOMBIE, coined, 500));
		// With mob money drops turned off, even the enchanted sword yields nothing.
		MOBSDROPMONEY.set(false);
		assertEquals(List.of(), kill(ZOMBIE, coined, 500));
	}

	@Test
	void thrownCoinLandsAsItem() {
		for (var coin : List.of(PENNY, NICKEL, DIME, QUARTER)) {
			// With n at 0, kill only clears the level and ticks.
			kill(PIG, null, 0);
			var stack = new ItemStack(coin.get(), 5);
			// Throwing spends one of the five coins, and the only entity is then the projectile
			// whose id is the coin's id plus _projectile.
			useHeld(stack);
			assertEquals(4, stack.getCount());
			assertEquals(coin.getId() + "_projectile", BuiltInRegistries.ENTITY_TYPE.getKey(level.getAllEntities().iterator().next().getType()).toString());
			// After one tick, the only entity left is a dropped item of that same coin.
			tick();
			assertEquals(List.of(coin.get()), items());
		}
	}

	@Test
	void walletTipTotalAltShift() {
		var w = new ItemStack(WALLET.get());
		var h = (IItemHandlerModifiable) w.getCapability(Capabilities.ItemHandler.ITEM, null);
		h.setStackInSlot(3, new ItemStack(QUARTER.get(), 3));
		h.setStackInSlot(4, new ItemStack(ONE_DOLLAR.get(), 2));
		// 3 quarters plus 2 one-dollar bills make $2.75, which is the only extra line.
		assertEquals(List.of("$2.75"), tip(w));
		// With alt and shift down, the fourth and fifth extra lines list the filled quarter and
		// one-dollar slots.
		Screen.altDown = Screen.shiftDown = true;
		assertEquals(List.of("Quarters: 3", "One Dollar Bills: 2"), tip(w).subList(3, 5));
		Screen.altDown = false;
		// With shift alone, the wallet shows its description instead.
		assertEquals(List.of("Stores a stack of each currency type"), tip(w));
	}

	@Test
	void bankCardTip() {
		// 123456 is shown below as $1234.56.
		vars().playerMoney = 123456;
		var card = new ItemStack(BANK_CARD.get());
		// A card without the enchantment shows no extra lines.
		assertEquals(List.of(), tip(card));
		// Levels 1 to 4 round ever more finely: to $10 (1230.0), to $5 (1235.0), to ten cents
		// (1234.6), and then exact.
		var shown = List.of("~$1230.0", "~$1235.0", "~$1234.6", "$1234.56");
		for (int l = 1; l < 5; l++)
			assertEquals(shown.subList(l - 1, l), tip(ench(card.copy(), "wescraft_economy:mobile_atm_enchantment", l)));
		Screen.shiftDown = true;
		assertTrue(tip(card).get(0).startsWith("Digitally stores"));
		// After the player uses the ATM block, a plain card shows the exact balance, as at level
		// 4.
		use(((BlockItem) ATM.get()).getBlock());
		assertEquals(shown.subList(3, 4), tip(card));
	}

	@Test
	void marketItemTip() {
		// Diamonds are listed at 250 cents.
		soldItems.addProperty("minecraft:diamond", 250);
		var d = new ItemStack(Items.DIAMOND);
		// The personal market is opened and Buy pressed so the buy screen and its sliders are
		// showing.
		use(((BlockItem) PERSONAL_MARKET.get()).getBlock());
		press("Buy");
		// At experience level 249 the price reads ???, and the later assertion runs at level 250.
		player.experienceLevel = 249;
		assertEquals(List.of("§l§2For Sale! §r§4(???)"), tip(d));
		player.experienceLevel = 250;
		MapVariables.get(level).globalInflationMultiplier = 2;
		// Every slider on the open buy screen is set to 4.
		screen().children().forEach(w -> { if (w instanceof ExtendedSlider s) s.setValue(4); });
		Screen.altDown = true;
		// With alt down, 250 cents is $2.5, and times 4 items times the multiplier 2 that gives
		// $20.0, followed by the original price line.
		assertEquals(List.of("§l§2For Sale! §r§2($20.0) 4.0x", "§r§1Original Price: ($2.5)"), tip(d));
	}
}
