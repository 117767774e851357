// Stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends WrappedByteBuf {
	public FriendlyByteBuf(ByteBuf source) { super(source); }

	/**
	 * Writes three ints, whereas Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
		return this;
	}

	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }

	@Override
	public FriendlyByteBuf writeByte(int value) {
		super.writeByte(value);
		return this;
	}

	/**
	 * Uses an int length prefix with no length limit, unlike Minecraft's VarInt prefix with a
	 * limit.
	 */
	public FriendlyByteBuf writeUtf(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[readInt()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
