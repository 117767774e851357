/*
 * A personal market block. Using it without an item opens the personal market menu on the server,
 * carrying the block's position.
 */
package net.mcreator.wescrafteconomy.block;

import io.netty.buffer.Unpooled;

import net.mcreator.wescrafteconomy.world.inventory.PersonalMarketGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PersonalMarketBlock extends Block {
	public PersonalMarketBlock() {
		// Same hardness 3 and blast resistance 6 as the other machine blocks.
		super(BlockBehaviour.Properties.of().strength(3f, 6f));
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Only a server player gets the menu. openMenu writes pos for the client's copy, and the
		// server's copy gets the same pos through the buffer built in the lambda.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new PersonalMarketGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("Personal Market")), pos);
		// Reports success on the client as well, even though nothing opens there.
		return InteractionResult.SUCCESS;
	}
}
