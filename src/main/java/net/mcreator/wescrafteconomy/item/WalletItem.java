/*
 * A wallet item that stacks to one. When the server player uses it, it opens the wallet menu for
 * the hand holding it; the client only reports success.
 */
package net.mcreator.wescrafteconomy.item;

import io.netty.buffer.Unpooled;

import net.mcreator.wescrafteconomy.world.inventory.WalletGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WalletItem extends Item {
	public WalletItem() {
		// Stacking to one means the held stack the menu binds to is always a single wallet.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Only a server player opens the menu. The block position and then the hand byte are
		// written both to the server menu's buffer and to the buffer sent to the client, so
		// WalletGUIMenu on each side reads them in the same order.
		if (entity instanceof ServerPlayer player) {
			// the menu is told which hand holds the wallet whose slots it shows
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new WalletGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(entity.blockPosition()).writeByte(hand.ordinal())), Component.literal("Wallet")),
					buf -> buf.writeBlockPos(entity.blockPosition()).writeByte(hand.ordinal()));
		}
		return InteractionResultHolder.sidedSuccess(entity.getItemInHand(hand), world.isClientSide());
	}
}
