// Stand-in.
package net.minecraft.world.item;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	/**
	 * A plain map of only explicitly set components; Minecraft layers these over the item's
	 * default components, so get here returns null for a default value.
	 */
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }

	public Item getItem() { return isEmpty() ? Items.AIR : item; }

	public int getCount() { return isEmpty() ? 0 : count; }

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int n) { setCount(count + n); }

	public void shrink(int n) { grow(-n); }

	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }

	public ItemStack copy() { return copyWithCount(getCount()); }

	public ItemStack copyWithCount(int n) {
		if (isEmpty() || n <= 0)
			return EMPTY;
		ItemStack copy = new ItemStack(item, n);
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack split(int n) {
		int taken = Math.min(n, getCount());
		ItemStack part = copyWithCount(taken);
		shrink(taken);
		return part;
	}

	public boolean is(Item other) { return getItem() == other; }

	public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.isIn(tag, getItem()); }

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

	@Override
	public <T> T set(DataComponentType<? super T> type, T value) {
		if (this == EMPTY)
			return null;
		Object old = value == null ? components.remove(type) : components.put(type, value);
		@SuppressWarnings("unchecked")
		T previous = (T) old;
		return previous;
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : getItem().getName(this);
	}

	/**
	 * Only wraps the name in brackets; Minecraft also styles it and adds a hover tooltip.
	 */
	public Component getDisplayName() { return Component.literal("[").append(getHoverName()).append(Component.literal("]")); }

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
	}

	@Nullable
	public <T, C> T getCapability(ItemCapability<T, C> capability, @Nullable C context) { return capability.getCapability(this, context); }

	@Nullable
	public <T> T getCapability(ItemCapability<T, Void> capability) { return capability.getCapability(this, null); }

	/**
	 * Adds only the hover name before the event, where Minecraft also adds lines such as
	 * enchantments and attributes.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>(List.of(getHoverName()));
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
		return lines;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && (a.isEmpty() || a.components.equals(b.components));
	}

	public static boolean matches(ItemStack a, ItemStack b) { return a.getCount() == b.getCount() && isSameItemSameComponents(a, b); }

	/**
	 * Writes only name, custom data, container and enchantments under unprefixed keys, with the
	 * name as plain text; Minecraft encodes every component through its codecs.
	 */
	public Tag saveOptional(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty())
			return tag;
		tag.putString("id", getItem().toString());
		tag.putInt("count", count);
		CompoundTag parts = new CompoundTag();
		Component name = get(DataComponents.CUSTOM_NAME);
		CustomData data = get(DataComponents.CUSTOM_DATA);
		ItemContainerContents contents = get(DataComponents.CONTAINER);
		ItemEnchantments enchantments = get(DataComponents.ENCHANTMENTS);
		if (name != null)
			parts.putString("custom_name", name.getString());
		if (data != null)
			parts.put("custom_data", data.copyTag());
		if (contents != null) {
			ListTag list = new ListTag();
			for (int i = 0; i < contents.getSlots(); i++)
				list.add(contents.getStackInSlot(i).saveOptional(registries));
			parts.put("container", list);
		}
		if (enchantments != null) {
			CompoundTag levels = new CompoundTag();
			enchantments.levels().forEach((e, level) -> levels.putInt(((Holder.Reference<Enchantment>) e).key().location().toString(), level));
			parts.put("enchantments", levels);
		}
		tag.put("components", parts);
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		if (!tag.contains("id"))
			return EMPTY;
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
		CompoundTag parts = tag.getCompound("components");
		if (parts.contains("custom_name"))
			stack.set(DataComponents.CUSTOM_NAME, Component.literal(parts.getString("custom_name")));
		if (parts.contains("custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(parts.getCompound("custom_data")));
		if (parts.contains("container")) {
			List<ItemStack> items = new ArrayList<>();
			ListTag list = parts.getList("container", Tag.TAG_COMPOUND);
			for (int i = 0; i < list.size(); i++)
				items.add(parseOptional(registries, list.getCompound(i)));
			stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
		}
		CompoundTag levels = parts.getCompound("enchantments");
		for (String id : levels.getAllKeys())
			stack.enchant(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id))), levels.getInt(id));
		return stack;
	}

	@Override
	public String toString() { return getCount() + " " + getItem() + (components.isEmpty() ? "" : " " + components.values()); }
}
