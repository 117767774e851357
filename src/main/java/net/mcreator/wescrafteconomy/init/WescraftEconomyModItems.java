/*
 * Declares the mod's item registry: coin, bill, wallet, bank card and tab-icon items from their
 * own classes, plus block items for the three blocks. Block items go through the block helpers,
 * which reuse the block's registry name so the item and the block share an id. The class also
 * listens for capability registration and gives wallet stacks an item-handler capability backed by
 * WalletInventoryCapability, which is how other code reaches a wallet's stored contents.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.mcreator.wescrafteconomy.item.BankCardItem;
import net.mcreator.wescrafteconomy.item.DimeItem;
import net.mcreator.wescrafteconomy.item.FiftyDollarItem;
import net.mcreator.wescrafteconomy.item.FiveDollarItem;
import net.mcreator.wescrafteconomy.item.HundredDollarItem;
import net.mcreator.wescrafteconomy.item.NickelItem;
import net.mcreator.wescrafteconomy.item.OneDollarItem;
import net.mcreator.wescrafteconomy.item.PennyItem;
import net.mcreator.wescrafteconomy.item.QuarterItem;
import net.mcreator.wescrafteconomy.item.TenDollarItem;
import net.mcreator.wescrafteconomy.item.TwentyDollarItem;
import net.mcreator.wescrafteconomy.item.WalletItem;
import net.mcreator.wescrafteconomy.item.WescraftEconomyTabItemItem;
import net.mcreator.wescrafteconomy.item.inventory.WalletInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class WescraftEconomyModItems {
	/**
	 * Every item in this class registers here, and the holders resolve only after registration has
	 * run.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(WescraftEconomyMod.MODID);

	public static final DeferredItem<Item> PENNY = REGISTRY.register("penny", PennyItem::new);
	public static final DeferredItem<Item> NICKEL = REGISTRY.register("nickel", NickelItem::new);
	public static final DeferredItem<Item> WESCRAFT_ECONOMY_TAB_ITEM = REGISTRY.register("wescraft_economy_tab_item", WescraftEconomyTabItemItem::new);
	public static final DeferredItem<Item> DIME = REGISTRY.register("dime", DimeItem::new);
	public static final DeferredItem<Item> QUARTER = REGISTRY.register("quarter", QuarterItem::new);
	public static final DeferredItem<Item> WALLET = REGISTRY.register("wallet", WalletItem::new);
	public static final DeferredItem<Item> BANK_CARD = REGISTRY.register("bank_card", BankCardItem::new);
	/**
	 * The ATM block item takes the block's id "atm" and gets rare rarity, while the vending
	 * machine and personal market below get epic.
	 */
	public static final DeferredItem<Item> ATM = block(WescraftEconomyModBlocks.ATM, new Item.Properties().rarity(Rarity.RARE));
	public static final DeferredItem<Item> ONE_DOLLAR = REGISTRY.register("one_dollar", OneDollarItem::new);
	public static final DeferredItem<Item> FIVE_DOLLAR = REGISTRY.register("five_dollar", FiveDollarItem::new);
	public static final DeferredItem<Item> TEN_DOLLAR = REGISTRY.register("ten_dollar", TenDollarItem::new);
	public static final DeferredItem<Item> TWENTY_DOLLAR = REGISTRY.register("twenty_dollar", TwentyDollarItem::new);
	public static final DeferredItem<Item> FIFTY_DOLLAR = REGISTRY.register("fifty_dollar", FiftyDollarItem::new);
	public static final DeferredItem<Item> HUNDRED_DOLLAR = REGISTRY.register("hundred_dollar", HundredDollarItem::new);
	public static final DeferredItem<Item> VENDING_MACHINE = block(WescraftEconomyModBlocks.VENDING_MACHINE, new Item.Properties().rarity(Rarity.EPIC));
	public static final DeferredItem<Item> PERSONAL_MARKET = block(WescraftEconomyModBlocks.PERSONAL_MARKET, new Item.Properties().rarity(Rarity.EPIC));

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// This is registered only for the wallet item. Each lookup runs the lambda, which wraps
		// the queried stack in a new WalletInventoryCapability and ignores the context argument.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new WalletInventoryCapability(stack), WescraftEconomyModItems.WALLET.get());
	}

	/**
	 * Registers a block item with default Item.Properties by delegating to the two-argument form.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item is named from the block holder's path, so WescraftEconomyModBlocks.ATM gives "atm".
	 * block.get() sits inside the supplier, so the block is looked up only when the item is
	 * constructed during registration, after blocks are registered.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
