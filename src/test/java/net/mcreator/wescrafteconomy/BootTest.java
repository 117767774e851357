/*
 * A test that starts the mod in the test game and checks its registrations: the creative tab's
 * item order, the item of each of the three blocks, the counts of menus and renderers, and that a
 * wallet stack has the wallet handler while a penny stack has none.
 */
package net.mcreator.wescrafteconomy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModBlocks;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModTabs;
import net.mcreator.wescrafteconomy.item.inventory.WalletInventoryCapability;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;
import standin.StandInHost;

class BootTest extends GameTest {
	@Test
	void startRegistersItemsBlocksTabMenusRenderersAndTheWalletHandler() {
		// The tab must list exactly these fifteen ids, in this order.
		assertEquals(List.of("penny", "nickel", "dime", "quarter", "wallet", "bank_card", "atm", "one_dollar", "five_dollar", "ten_dollar", "twenty_dollar", "fifty_dollar", "hundred_dollar", "vending_machine", "personal_market"),
				WescraftEconomyModTabs.WESCRAFT_ECONOMY_TAB.get().getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
		// Each block's item must place the very block object registered under the same id.
		for (String block : List.of("atm", "vending_machine", "personal_market"))
			assertSame(BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("wescraft_economy", block)),
					((BlockItem) BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("wescraft_economy", block))).getBlock());
		// The item holder must give the same block as the block holder.
		assertSame(WescraftEconomyModBlocks.ATM.get(), ((BlockItem) WescraftEconomyModItems.ATM.get()).getBlock());
		// Exactly six menu types are expected in the registry.
		assertEquals(6, BuiltInRegistries.MENU.keySet().size());
		// Exactly four renderers are expected to have been registered.
		assertEquals(4, StandInHost.renderers.size());
		// A wallet stack's item handler must be a WalletInventoryCapability, and a penny stack
		// must have no handler, so getCapability returns null.
		assertInstanceOf(WalletInventoryCapability.class, new ItemStack(WescraftEconomyModItems.WALLET.get()).getCapability(Capabilities.ItemHandler.ITEM, null));
		assertNull(new ItemStack(WescraftEconomyModItems.PENNY.get()).getCapability(Capabilities.ItemHandler.ITEM, null));
	}
}
