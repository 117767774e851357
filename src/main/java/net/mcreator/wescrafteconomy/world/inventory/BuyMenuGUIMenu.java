package net.mcreator.wescrafteconomy.world.inventory;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.mcreator.wescrafteconomy.procedures.NextPageMenuProcedure;
import net.mcreator.wescrafteconomy.procedures.SelectMenuItemProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Slots 0-26 show the market's categories and items and act as buttons; the player never places into them or takes
 * from them, and nothing in them goes to the player when the menu closes.
 */
public class BuyMenuGUIMenu extends WescraftEconomyMenu {
	private final IItemHandler internal = new ItemStackHandler(27);

	public BuyMenuGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WescraftEconomyModMenus.BUY_MENU_GUI.get(), id, inv, extraData);
		// the itemcount slider starts at 1, so a player who never moves it buys 1
		setMenuState(2, "itemcount", 1.0);
		for (int i = 0; i < 27; i++)
			addSlot(i, takeOnlySlot(internal, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
		addPlayerSlots(inv);
	}

	@Override
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// A click on a market slot selects or buys what it shows; the procedure reads the clicked item, and the
		// item stays in its slot.
		if (slotId >= 0 && slotId < 27) {
			if (!player.level().isClientSide())
				SelectMenuItemProcedure.execute(world, x, y, z, player, slotId);
			return;
		}
		super.clicked(slotId, button, clickType, player);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// button 0: "Next page"
		NextPageMenuProcedure.execute(player);
		return true;
	}
}
