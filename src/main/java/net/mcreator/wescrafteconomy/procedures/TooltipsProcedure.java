/*
 * Adds economy lines to item tooltips on the client: a wallet's coins and bills or its total, a
 * bank card's balance, and the price of any item listed in the market table. The event handler
 * passes the client level, the hovering entity, the stack and the tooltip list to the shared
 * execute routine. That routine picks a branch by item type, held modifier keys and the player's
 * open menu. Money is counted in hundredths and divided by 100 for display, rounded to two
 * decimals.
 */
package net.mcreator.wescrafteconomy.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.mcreator.wescrafteconomy.world.inventory.ATMGUIMenu;
import net.mcreator.wescrafteconomy.world.inventory.BuyMenuGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.items.IItemHandler;

@EventBusSubscriber(Dist.CLIENT)
public class TooltipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The level comes from the client instance, not the event. The entity can be absent, and
		// execute then adds nothing.
		execute(event, Minecraft.getInstance().level, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Public entry that takes no event object and adds the same lines as the tooltip handler.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, world, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Without an entity there is no balance, experience level or open menu to read, so no line
		// is added.
		if (entity == null || tooltip == null)
			return;
		double sum = 0;
		if ((WescraftEconomyModItems.WALLET.get() == itemstack.getItem())) {
			// Alt is checked before Shift. Slots 0 to 9 of the wallet's item handler hold the ten
			// denominations, from lowest to highest value.
			if (Screen.hasAltDown()) {
				tooltip.add(Component.literal(("Pennies: " + (getItemStackFromItemStackSlot(0, itemstack)).getCount())));
				tooltip.add(Component.literal(("Nickels: " + (getItemStackFromItemStackSlot(1, itemstack)).getCount())));
				tooltip.add(Component.literal(("Dimes: " + (getItemStackFromItemStackSlot(2, itemstack)).getCount())));
				tooltip.add(Component.literal(("Quarters: " + (getItemStackFromItemStackSlot(3, itemstack)).getCount())));
				tooltip.add(Component.literal(("One Dollar Bills: " + (getItemStackFromItemStackSlot(4, itemstack)).getCount())));
				tooltip.add(Component.literal(("Five Dollar Bills: " + (getItemStackFromItemStackSlot(5, itemstack)).getCount())));
				tooltip.add(Component.literal(("Ten Dollar Bills: " + (getItemStackFromItemStackSlot(6, itemstack)).getCount())));
				tooltip.add(Component.literal(("Twenty Dollar Bills: " + (getItemStackFromItemStackSlot(7, itemstack)).getCount())));
				tooltip.add(Component.literal(("Fifty Dollar Bills: " + (getItemStackFromItemStackSlot(8, itemstack)).getCount())));
				tooltip.add(Component.literal(("Hundred Dollar Bills: " + (getItemStackFromItemStackSlot(9, itemstack)).getCount())));
			} else if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("Stores a stack of each currency type"));
			} else {
				// With no modifier held, the total is built in cents by weighting each slot's
				// count. For example, 3 pennies and 2 quarters give 3 + 2*25 = 53, shown as $0.53.
				sum = sum + (getItemStackFromItemStackSlot(0, itemstack)).getCount();
				sum = sum + 5 * (getItemStackFromItemStackSlot(1, itemstack)).getCount();
				sum = sum + 10 * (getItemStackFromItemStackSlot(2, itemstack)).getCount();
				sum = sum + 25 * (getItemStackFromItemStackSlot(3, itemstack)).getCount();
				sum = sum + 100 * (getItemStackFromItemStackSlot(4, itemstack)).getCount();
				sum = sum + 500 * (getItemStackFromItemStackSlot(5, itemstack)).getCount();
				sum = sum + 1000 * (getItemStackFromItemStackSlot(6, itemstack)).getCount();
				sum = sum + 2000 * (getItemStackFromItemStackSlot(7, itemstack)).getCount();
				sum = sum + 5000 * (getItemStackFromItemStackSlot(8, itemstack)).getCount();
				sum = sum + 10000 * (getItemStackFromItemStackSlot(9, itemstack)).getCount();
				// Multiplying by 100, rounding and dividing by the double 100 keeps two decimals.
				// Because the division is by a double, whole amounts print with a trailing .0,
				// such as $5.0 for 500.
				tooltip.add(Component.literal("$" + Math.round(Math.pow(10, 2) * (sum / 100)) / Math.pow(10, 2)));
			}
		}
		if ((WescraftEconomyModItems.BANK_CARD.get() == itemstack.getItem())) {
			// While the ATM screen is open, the exact balance from the player's attached data is
			// shown, and this check comes before the Shift description.
			if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof ATMGUIMenu) {
				tooltip.add(Component
						.literal("$" + Math.round(Math.pow(10, 2) * ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) / 100)) / Math.pow(10, 2)));
			} else if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal(
						"Digitally stores your currency into the cloud. Lose this card? Make another one without worrying about your money!"));
			} else if (itemstack.getEnchantmentLevel(
					world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:mobile_atm_enchantment")))) != 0) {
				// A mobile ATM enchantment level L other than 4 shows an estimate equal to
				// round(money * 10^(L-4)) * 10^(2-L) dollars. For 1234567 cents, L=1 gives $12350,
				// L=2 gives $12346 and L=3 about $12345.7. Level 4 shows the exact balance, and
				// level 0 adds no line.
				if (4 != itemstack.getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:mobile_atm_enchantment"))))) {
					tooltip.add(Component.literal("~$" + Math.round(Math.pow(10, 2) * ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney)
							/ (1000000 / Math.pow(10, itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
									.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:mobile_atm_enchantment"))))))))
							/ Math.pow(10, 2) * (10000 / Math.pow(10, itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
									.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:mobile_atm_enchantment"))))))));
				} else {
					tooltip.add(Component
							.literal("$" + Math.round(Math.pow(10, 2) * ((entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney) / 100)) / Math.pow(10, 2)));
				}
			}
		} else if (WescraftEconomyModVariables.soldItems.has(BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString())) {
			// Prices show while Shift is held or the buy screen is open. They show only once the
			// player's experience level reaches the item's listed number, or when the
			// locked-market server option is off.
			if ((Screen.hasShiftDown() || ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BuyMenuGUIMenu))
					&& (((entity instanceof Player _plr ? _plr.experienceLevel : 0) >= WescraftEconomyModVariables.soldItems
							.get(BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString()).getAsDouble())
							|| !ServerConfigConfiguration.LOCKEDMARKET.get())) {
				// The sale total uses the buy menu's "itemcount" state, which is 0 if missing, and
				// the world's inflation multiplier. For example, a listing of 250 with count 4 and
				// multiplier 1.5 gives 2.5*4*1.5, shown as ($15.0) 4.0x.
				if ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BuyMenuGUIMenu) {
					tooltip.add(
							Component
									.literal("§l§2For Sale! §r§2($"
											+ Math.round(Math.pow(10, 2)
													* (WescraftEconomyModVariables.soldItems
															.get(BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString()).getAsDouble()
															/ 100 * (((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu)
																	? _menu.getMenuState(2, "itemcount", 0.0).doubleValue()
																	: 0)) * WescraftEconomyModVariables.MapVariables.get(world).globalInflationMultiplier))
											/ Math.pow(10, 2)
											+ ") " + ((((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu)
													? (_menu.getMenuState(2, "itemcount", 0.0)).doubleValue()
													: 0) + "x"))));
				}
				// Alt adds the listed number divided by 100, without the count or inflation.
				if (Screen.hasAltDown()) {
					tooltip.add(Component.literal("§r§1Original Price: ($"
							+ Math.round(Math.pow(10, 2)
									* (WescraftEconomyModVariables.soldItems.get(BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString()).getAsDouble()
											/ 100))
									/ Math.pow(10, 2)
							+ ")"));
				}
			} else if ((Screen.hasShiftDown() || ((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof BuyMenuGUIMenu)) && (((entity instanceof Player _plr ? _plr.experienceLevel : 0) < WescraftEconomyModVariables.soldItems
					.get(BuiltInRegistries.ITEM.getKey(itemstack.getItem()).toString()).getAsDouble()) && (ServerConfigConfiguration.LOCKEDMARKET.get()))) {
				// When the market is locked and the player's level is below the listed number, the
				// price is replaced by question marks.
				tooltip.add(Component.literal("§l§2For Sale! §r§4(???)"));
			}
		}
	}

	/**
	 * Returns a copy of the slot's stack, so reading counts leaves the held wallet untouched. A
	 * stack with no item handler gives an empty stack, which reads as a count of 0.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null) {
			return itemHandler.getStackInSlot(slotID).copy();
		}
		return ItemStack.EMPTY;
	}
}
