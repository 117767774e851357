// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class ListTag implements Tag {
	final List<CompoundTag> list = new ArrayList<>();

	/**
	 * Holds only compounds, while Minecraft lists take any single tag type.
	 */
	public boolean add(Tag tag) { return list.add((CompoundTag) tag); }

	public CompoundTag getCompound(int i) { return list.get(i); }

	public int size() { return list.size(); }

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		list.forEach(t -> copy.add(t.copy()));
		return copy;
	}

	@Override
	public boolean equals(Object o) { return o instanceof ListTag l && l.list.equals(list); }

	@Override
	public int hashCode() { return list.hashCode(); }
}
