// Stand-in.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
	public static final Registry<Item> ITEM = create(Registries.ITEM, "air");
	public static final Registry<Block> BLOCK = create(Registries.BLOCK, "air");
	public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, "pig");
	public static final Registry<MenuType<?>> MENU = create(Registries.MENU, null);
	public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT, null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB, null);
	public static final Registry<Enchantment> ENCHANTMENT = create(Registries.ENCHANTMENT, null);

	static {
		// Only these three sounds are registered, whereas Minecraft registers every vanilla sound
		// event.
		for (String sound : new String[]{"block.note_block.chime", "block.note_block.snare", "block.amethyst_block.resonate"})
			SOUND_EVENT.register(ResourceLocation.withDefaultNamespace(sound), new SoundEvent(ResourceLocation.withDefaultNamespace(sound)));
	}

	public static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, String defaultId) {
		Registry<T> registry = new Registry<>(key, defaultId == null ? null : ResourceLocation.withDefaultNamespace(defaultId));
		ALL.put(key.location(), registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> byKey(ResourceKey<?> key) {
		Registry<T> registry = (Registry<T>) ALL.get(key.location());
		if (registry == null)
			throw new IllegalStateException("Missing registry " + key.location());
		return registry;
	}
}
