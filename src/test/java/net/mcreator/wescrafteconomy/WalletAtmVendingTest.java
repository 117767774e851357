/*
 * Tests the wallet item, the ATM and the vending machine through their menus, with balances
 * counted in cents. The wallet keeps one stack per currency inside its own item stack. Once a bank
 * card sits in slot 0, the ATM adds the cash or wallet in its slot 1 to the balance and pays
 * withdrawals into slot 2. The vending machine charges the card for the item placed in its slot 1
 * at that item's listed price.
 */
package net.mcreator.wescrafteconomy;

import static net.mcreator.wescrafteconomy.init.WescraftEconomyModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.wescrafteconomy.client.gui.*;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModBlocks;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class WalletAtmVendingTest extends GameTest {
	/**
	 * Ordered from smallest to largest; index i is also the wallet slot for that currency and the
	 * index used by the withdraw table.
	 */
	static final List<ItemLike> CASH = List.of(PENNY, NICKEL, DIME, QUARTER, ONE_DOLLAR, FIVE_DOLLAR, TEN_DOLLAR, TWENTY_DOLLAR, FIFTY_DOLLAR, HUNDRED_DOLLAR);

	/**
	 * Holds three quarters and two dollars, 75 + 200 = 275 cents, and the inventory is cleared so
	 * that only the returned stack carries them.
	 */
	static ItemStack wallet() {
		ItemStack w = new ItemStack(WALLET);
		useHeld(w);
		place(new ItemStack(QUARTER, 3), 3);
		place(new ItemStack(ONE_DOLLAR, 2), 4);
		player.closeContainer();
		player.getInventory().clearContent();
		return w;
	}

	/**
	 * Opens the ATM with a bank card already in its card slot 0.
	 */
	static void atm() {
		use(WescraftEconomyModBlocks.ATM.get());
		place(new ItemStack(BANK_CARD), 0);
	}

	/**
	 * Lists diamond at 500 and sets a 1200 balance, then puts a card in slot 0 and selects a
	 * diamond in slot 1.
	 */
	static void vending() {
		WescraftEconomyModVariables.soldItems.addProperty("minecraft:diamond", 500);
		vars().playerMoney = 1200;
		use(WescraftEconomyModBlocks.VENDING_MACHINE.get());
		place(new ItemStack(BANK_CARD), 0);
		place(new ItemStack(Items.DIAMOND), 1);
	}

	static void assertHas(ItemLike item, int count, ItemStack stack) {
		assertTrue(ItemStack.matches(new ItemStack(item, count), stack));
	}

	static void assertInventory(int... counts) {
		// Counts in order: bank cards, dirt, diamonds, one-dollar bills.
		assertArrayEquals(counts, Stream.of(BANK_CARD.get(), Items.DIRT, Items.DIAMOND, ONE_DOLLAR.get()).mapToInt(player.getInventory()::countItem).toArray());
	}

	@Test
	void walletStoresOneStackOfEachCurrencyInTheWalletStack() {
		ItemStack w = new ItemStack(WALLET);
		assertEquals(1, w.getMaxStackSize());
		useHeld(w);
		assertInstanceOf(WalletGUIScreen.class, screen());
		for (int i = 0; i < 10; i++)
			place(new ItemStack(CASH.get(i), i + 1), i);
		player.closeContainer();
		useHeld(w);
		IItemHandler h = w.getCapability(Capabilities.ItemHandler.ITEM, null);
		for (int i = 0; i < 10; i++) {
			// The reopened menu and the stack's item handler show the same counts, so the contents
			// live on the stack itself.
			assertHas(CASH.get(i), i + 1, slot(i));
			assertHas(CASH.get(i), i + 1, h.getStackInSlot(i));
		}
	}

	@Test
	void walletMenuClosesOnceTheWalletLeavesTheHand() {
		useHeld(new ItemStack(WALLET));
		// Takes what menu slot 37 holds, which the test counts on being the wallet in hand; the
		// menu is expected to close on the next tick.
		click(37);
		tick();
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void walletSlotTakesOnlyItsCurrency() {
		useHeld(new ItemStack(WALLET));
		for (int i = 0; i < 10; i++) {
			place(new ItemStack(Items.DIRT), i);
			assertTrue(slot(i).isEmpty());
		}
		// Slot 2 belongs to the dime, so a penny is refused and stays on the cursor.
		place(new ItemStack(PENNY), 2);
		assertTrue(slot(2).isEmpty());
		assertHas(PENNY, 1, player.containerMenu.getCarried());
	}

	@Test
	void atmDepositsCashAndWalletToTheCardBalance() {
		ItemStack w = wallet();
		atm();
		assertInstanceOf(ATMGUIScreen.class, screen());
		place(new ItemStack(HUNDRED_DOLLAR, 3), 1);
		// Three hundred-dollar bills are 3 × 10000 cents, and they are used up.
		assertEquals(30000, vars().playerMoney);
		assertTrue(slot(1).isEmpty());
		place(w, 1);
		// The wallet adds its 275 and stays in the slot.
		assertEquals(30275, vars().playerMoney);
		assertHas(WALLET, 1, slot(1));
	}

	@Test
	void atmCreditsOnlyWithACardAndEachWalletOnce() {
		ItemStack w = wallet();
		use(WescraftEconomyModBlocks.ATM.get());
		place(new ItemStack(Items.DIRT), 0);
		place(new ItemStack(HUNDRED_DOLLAR, 3), 1);
		// Dirt in the card slot blocks the deposit, and the bills stay put.
		assertEquals(0, vars().playerMoney);
		assertHas(HUNDRED_DOLLAR, 3, slot(1));
		place(new ItemStack(BANK_CARD), 0);
		// Placing the card credits the waiting bills at once.
		assertEquals(30000, vars().playerMoney);
		assertTrue(slot(1).isEmpty());
		place(w, 1);
		// card, then wallet, out and back in
		for (int s : new int[] {0, 0, 1, 1})
			click(s);
		// Taking out and reinserting the card and the wallet adds nothing more, so the wallet
		// counts only once.
		assertEquals(30275, vars().playerMoney);
		assertHas(WALLET, 1, slot(1));
	}

	@Test
	void atmWithdrawPaysOneDenominationIntoTheTakeOnlySlot2() {
		vars().playerMoney = 12345;
		use(WescraftEconomyModBlocks.ATM.get());
		// Hidden until a card is in slot 0.
		assertFalse(button("Withdraw").visible);
		place(new ItemStack(BANK_CARD), 0);
		press("Withdraw");
		// 12345 pays one hundred-dollar bill of 10000, leaving 2345.
		assertHas(HUNDRED_DOLLAR, 1, slot(2));
		assertEquals(2345, vars().playerMoney);
		press("Withdraw");
		// The next withdraw first moves the earlier payout into the inventory, then pays a twenty
		// out of 2345, leaving 345.
		assertEquals(1, player.getInventory().countItem(HUNDRED_DOLLAR.get()));
		assertHas(TWENTY_DOLLAR, 1, slot(2));
		assertEquals(345, vars().playerMoney);
		click(2);
		// The second click would put the bill back, but slot 2 accepts nothing.
		click(2);
		assertTrue(slot(2).isEmpty());
		assertHas(TWENTY_DOLLAR, 1, player.containerMenu.getCarried());
	}

	@Test
	void withdrawPicksTheLargestDenominationTheBalanceCovers() {
		atm();
		// Each row holds the balance, the CASH index, the count paid and the balance left. For
		// example, 700000 pays a full stack of 64 hundreds and leaves 60000, while 499 pays four
		// dollars and leaves 99.
		for (int[] c : new int[][] {{700000, 9, 64, 60000}, {5000, 8, 1, 0}, {1999, 6, 1, 999}, {999, 5, 1, 499}, {499, 4, 4, 99}, {99, 3, 3, 24}, {24, 2, 2, 4}, {9, 1, 1, 4}, {4, 0, 4, 0}}) {
			vars().playerMoney = c[0];
			press("Withdraw");
			assertHas(CASH.get(c[1]), c[2], slot(2));
			assertEquals(c[3], vars().playerMoney);
		}
		press("Withdraw");
		// With 0 left nothing is paid, but the four pennies still move into the inventory.
		assertTrue(slot(2).isEmpty());
		assertEquals(4, player.getInventory().countItem(PENNY.get()));
	}

	@Test
	void closingTheAtmGivesBackItsSlots() {
		vars().playerMoney = 100;
		atm();
		place(new ItemStack(Items.DIRT, 5), 1);
		press("Withdraw");
		player.closeContainer();
		// Closing returns the card, the five dirt and the withdrawn dollar.
		assertInventory(1, 5, 0, 1);
	}

	@Test
	void vendingShowsTheSelectedItemsNameAndPrice() {
		WescraftEconomyModVariables.soldItems.addProperty("minecraft:diamond", 500);
		use(WescraftEconomyModBlocks.VENDING_MACHINE.get());
		assertInstanceOf(VendingMachineGUIScreen.class, screen());
		assertFalse(button("Buy").visible);
		place(new ItemStack(Items.DIAMOND), 1);
		// The name and the price of 500 cents, shown as $5.0, appear once a diamond is in slot 1.
		assertTrue(labels().containsAll(List.of("[Diamond]", "$5.0")));
		assertTrue(button("Buy").visible);
		place(new ItemStack(Items.DIRT), 1);
		// An unlisted item shows the not-for-sale text and N/A.
		assertTrue(labels().containsAll(List.of("Item is not for sale!", "N/A")));
	}

	@Test
	void vendingBuysOneMoreIntoSlot2WhileTheBalanceCovers() {
		vending();
		// The balance goes 1200, then 700, then 200; the third press cannot cover 500 and changes
		// nothing.
		for (int[] c : new int[][] {{1, 700}, {2, 200}, {2, 200}}) {
			press("Buy");
			assertHas(Items.DIAMOND, c[0], slot(2));
			assertEquals(c[1], vars().playerMoney);
		}
		vars().playerMoney = 100000;
		for (int i = 0; i < 63; i++)
			press("Buy");
		assertHas(Items.DIAMOND, 64, slot(2));
		// Slot 2 already held 2, so 62 more reach 64 and the last press is not charged.
		assertEquals(100000 - 62 * 500, vars().playerMoney);
	}

	@Test
	void vendingSellsNothingNotForSaleWithoutCardOrMoney() {
		vending();
		place(new ItemStack(Items.DIRT), 1);
		// With dirt selected, Buy does nothing.
		press("Buy");
		place(new ItemStack(Items.DIAMOND), 1);
		// Lifts the card out of slot 0, so the next Buy charges nothing.
		click(0);
		press("Buy");
		assertEquals(1200, vars().playerMoney);
		// Puts the card back, after which 499 is short of 500.
		click(0);
		vars().playerMoney = 499;
		press("Buy");
		assertTrue(slot(2).isEmpty());
		assertEquals(499, vars().playerMoney);
	}

	@Test
	void vendingOutputIsTakeOnlyAndClosingGivesBackSlots() {
		vending();
		press("Buy");
		click(2);
		click(2);
		assertTrue(slot(2).isEmpty());
		assertHas(Items.DIAMOND, 1, player.containerMenu.getCarried());
		press("Buy");
		player.closeContainer();
		// Closing returns the card and three diamonds: the one on the cursor, the selection in
		// slot 1 and the second purchase in slot 2.
		assertInventory(1, 0, 3, 0);
	}
}
