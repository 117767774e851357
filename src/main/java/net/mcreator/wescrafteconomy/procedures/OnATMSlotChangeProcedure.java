/*
 * Credits an ATM deposit to the player's balance on the server whenever this procedure runs for
 * the ATM menu. Slot 0 must hold a bank card. Slot 1 holds either a wallet, whose inner item
 * handler is read one denomination at a time, or a stack of a single coin or bill. The deposit is
 * summed in cents into returnValue. Slot 1 is then emptied or given a new wallet stack, and the
 * total is added to playerMoney. The two private helpers read counts from the wallet's inner slots
 * and from a menu slot.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class OnATMSlotChangeProcedure {
	/**
	 * Nothing happens for a null entity or on the client side. If the player's open menu is not a
	 * MenuAccessor, every slot read below yields EMPTY, so no branch matches.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This is the running deposit in cents. It stays 0 when slot 1 holds nothing recognised,
		// and that 0 is still added to the balance below.
		double returnValue = 0;
		if (!world.isClientSide()) {
			// Without a bank card in slot 0, the whole deposit is skipped, including the balance
			// update, and slot 1 is left untouched.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.BANK_CARD.get()) {
				// The wallet is tested before the single-item cases, so its inner contents are
				// counted rather than the wallet stack itself.
				if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.WALLET.get()) {
					// Wallet slots 0-9 hold the denominations, valued in cents
					returnValue = 1 * getItemStackFromItemStackSlot(0, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount();
					returnValue += (5 * getItemStackFromItemStackSlot(1, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (10 * getItemStackFromItemStackSlot(2, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (25 * getItemStackFromItemStackSlot(3, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (100 * getItemStackFromItemStackSlot(4, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (500 * getItemStackFromItemStackSlot(5, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (1000 * getItemStackFromItemStackSlot(6, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (2000 * getItemStackFromItemStackSlot(7, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					returnValue += (5000 * getItemStackFromItemStackSlot(8, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					// Example: a wallet with 2 items in inner slot 3 and 1 in inner slot 6 gives
					// 25*2 + 1000*1 = 1050 cents.
					returnValue += (10000 * getItemStackFromItemStackSlot(9, (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)).getCount());
					// Slot 1 is not cleared here. It is overwritten with a freshly built wallet
					// stack of count 1 in place of the wallet whose contents were just counted.
					if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
						ItemStack _setstack = new ItemStack(WescraftEconomyModItems.WALLET.get()).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// Otherwise slot 1 is matched against each denomination from largest to
					// smallest. The first match multiplies the slot's count by that value in cents
					// and then empties the slot.
					if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
							.getItem() == WescraftEconomyModItems.HUNDRED_DOLLAR.get()) {
						// Example: a stack of 3 in slot 1 gives 10000*3 = 30000 cents.
						returnValue = 10000 * getAmountInGUISlot(entity, 1);
						if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
							// Emptying the slot after reading its count means a later call on the
							// same menu finds nothing left to credit from it. broadcastChanges
							// sends the cleared slot to the client.
							_menu.getSlots().get(1).set(ItemStack.EMPTY);
							_player.containerMenu.broadcastChanges();
						}
					} else {
						if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
								.getItem() == WescraftEconomyModItems.FIFTY_DOLLAR.get()) {
							returnValue = 5000 * getAmountInGUISlot(entity, 1);
							if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
								_menu.getSlots().get(1).set(ItemStack.EMPTY);
								_player.containerMenu.broadcastChanges();
							}
						} else {
							if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.TWENTY_DOLLAR.get()) {
								returnValue = 2000 * getAmountInGUISlot(entity, 1);
								if (entity instanceof Player _player && _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
									_menu.getSlots().get(1).set(ItemStack.EMPTY);
									_player.containerMenu.broadcastChanges();
								}
							} else {
								if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.TEN_DOLLAR.get()) {
									returnValue = 1000 * getAmountInGUISlot(entity, 1);
									if (entity instanceof Player _player
											&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
										_menu.getSlots().get(1).set(ItemStack.EMPTY);
										_player.containerMenu.broadcastChanges();
									}
								} else {
									if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.FIVE_DOLLAR.get()) {
										returnValue = 500 * getAmountInGUISlot(entity, 1);
										if (entity instanceof Player _player
												&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
											_menu.getSlots().get(1).set(ItemStack.EMPTY);
											_player.containerMenu.broadcastChanges();
										}
									} else {
										if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.ONE_DOLLAR.get()) {
											returnValue = 100 * getAmountInGUISlot(entity, 1);
											if (entity instanceof Player _player
													&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
												_menu.getSlots().get(1).set(ItemStack.EMPTY);
												_player.containerMenu.broadcastChanges();
											}
										} else {
											if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.QUARTER.get()) {
												returnValue = 25 * getAmountInGUISlot(entity, 1);
												if (entity instanceof Player _player
														&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
													_menu.getSlots().get(1).set(ItemStack.EMPTY);
													_player.containerMenu.broadcastChanges();
												}
											} else {
												if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.DIME.get()) {
													returnValue = 10 * getAmountInGUISlot(entity, 1);
													if (entity instanceof Player _player
															&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
														_menu.getSlots().get(1).set(ItemStack.EMPTY);
														_player.containerMenu.broadcastChanges();
													}
												} else {
													if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.NICKEL.get()) {
														returnValue = 5 * getAmountInGUISlot(entity, 1);
														if (entity instanceof Player _player
																&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
															_menu.getSlots().get(1).set(ItemStack.EMPTY);
															_player.containerMenu.broadcastChanges();
														}
													} else {
														// The penny is the last check. Any other item in
														// slot 1 stays in place and adds nothing.
														if ((entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == WescraftEconomyModItems.PENNY.get()) {
															returnValue = 1 * getAmountInGUISlot(entity, 1);
															if (entity instanceof Player _player
																	&& _player.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
																_menu.getSlots().get(1).set(ItemStack.EMPTY);
																_player.containerMenu.broadcastChanges();
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				{
					// The balance shares returnValue's cents units. It is read fresh and written
					// back as balance plus returnValue, so a 1050 deposit raises playerMoney by
					// exactly 1050.
					WescraftEconomyModVariables.PlayerVariables _vars = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES);
					_vars.playerMoney = entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney + returnValue;
					_vars.markSyncDirty();
				}
			}
		}
	}

	/**
	 * Returns a copy of one inner slot of the stack's item handler, so the caller cannot change
	 * the wallet's contents through it. If the stack exposes no handler, it returns EMPTY, whose
	 * count of 0 makes that denomination add nothing.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}

	/**
	 * Returns the count of the stack in the given slot of the player's open MenuAccessor menu. It
	 * returns 0 when the entity is not a player or the open menu is of another kind.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof WescraftEconomyModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
