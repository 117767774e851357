// Stand-in.
package net.minecraft.nbt;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putString(String key, String value) { values.put(key, value); }

	public void putDouble(String key, double value) { values.put(key, value); }

	public void putInt(String key, int value) { values.put(key, value); }

	public Tag put(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

	public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

	public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

	/**
	 * Ignores the type argument, which Minecraft uses to return an empty list when the stored
	 * elements differ in type.
	 */
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

	public boolean contains(String key) { return values.containsKey(key); }

	public Set<String> getAllKeys() { return values.keySet(); }

	public boolean isEmpty() { return values.isEmpty(); }

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
		return copy;
	}

	/**
	 * Writes its own type-letter layout, not the NBT binary format Minecraft uses.
	 */
	public void write(ByteBuf buf) {
		buf.writeInt(values.size());
		values.forEach((k, v) -> {
			writeString(buf, k);
			if (v instanceof String s) {
				buf.writeByte('s');
				writeString(buf, s);
			} else if (v instanceof Integer i) {
				buf.writeByte('i').writeInt(i);
			} else if (v instanceof Double d) {
				buf.writeByte('d').writeDouble(d);
			} else if (v instanceof CompoundTag c) {
				buf.writeByte('c');
				c.write(buf);
			} else {
				buf.writeByte('l').writeInt(((ListTag) v).size());
				((ListTag) v).list.forEach(c -> c.write(buf));
			}
		});
	}

	public static CompoundTag read(ByteBuf buf) {
		CompoundTag tag = new CompoundTag();
		for (int n = buf.readInt(); n > 0; n--) {
			String key = readString(buf);
			switch (buf.readByte()) {
				case 's' -> tag.values.put(key, readString(buf));
				case 'i' -> tag.values.put(key, buf.readInt());
				case 'd' -> tag.values.put(key, buf.readDouble());
				case 'c' -> tag.values.put(key, read(buf));
				default -> {
					ListTag list = new ListTag();
					for (int m = buf.readInt(); m > 0; m--)
						list.add(read(buf));
					tag.values.put(key, list);
				}
			}
		}
		return tag;
	}

	private static void writeString(ByteBuf buf, String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
	}

	private static String readString(ByteBuf buf) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

	@Override
	public int hashCode() { return values.hashCode(); }

	@Override
	public String toString() { return values.toString(); }
}
