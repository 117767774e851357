package net.mcreator.wescrafteconomy.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.wescrafteconomy.init.WescraftEconomyModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * What the mod's menus share: the block they were opened at, their own slots by index above the player's inventory,
 * and the values of their screen's widgets. Shift-click moves nothing.
 */
public abstract class WescraftEconomyMenu extends AbstractContainerMenu implements WescraftEconomyModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	protected WescraftEconomyMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	protected void addSlot(int index, Slot slot) {
		customSlots.put(index, addSlot(slot));
	}

	/**
	 * A slot of the menu's own that the player takes from and never places into.
	 */
	protected static SlotItemHandler takeOnlySlot(IItemHandler internal, int index, int x, int y) {
		return new SlotItemHandler(internal, index, x, y) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		};
	}

	/**
	 * The player's 27 inventory slots and hotbar, below the menu's own slots.
	 */
	protected void addPlayerSlots(Inventory inv) {
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * What the menu's own slots hold goes back to the player when it closes.
	 */
	protected void giveBack(Player player, IItemHandler internal) {
		for (int j = 0; j < internal.getSlots(); ++j)
			player.getInventory().placeItemBackInInventory(internal.extractItem(j, internal.getStackInSlot(j).getCount(), false));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
