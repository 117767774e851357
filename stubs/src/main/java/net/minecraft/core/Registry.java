// Stand-in.
package net.minecraft.core;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultId;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	public ResourceKey<? extends Registry<T>> key() { return key; }

	public <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		byId.put(id, new Holder.Reference<>(ResourceKey.create(key, id), value));
		byValue.put(value, id);
		return value;
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder != null ? holder.value() : defaultId == null ? null : byId.get(defaultId).value();
	}

	public ResourceLocation getKey(T value) { return byValue.getOrDefault(value, defaultId); }

	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

	public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

	@Override
	public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) {
		Holder.Reference<T> holder = byId.get(entry.location());
		if (holder == null)
			throw new IllegalStateException("Missing element " + entry.location() + " in " + key.location());
		return holder;
	}

	/**
	 * Tags load lazily from classpath JSON on first query rather than from data packs.
	 */
	public boolean isIn(TagKey<T> tag, T value) { return tags.computeIfAbsent(tag, this::loadTag).contains(value); }

	private Set<T> loadTag(TagKey<T> tag) {
		Set<T> members = Collections.newSetFromMap(new IdentityHashMap<>());
		String file = "data/" + tag.location().getNamespace() + "/tags/" + key.location().getPath() + "/" + tag.location().getPath() + ".json";
		try (var in = Registry.class.getClassLoader().getResourceAsStream(file)) {
			// A missing tag file gives an empty tag here.
			if (in == null)
				return members;
			for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
				String id = e.getAsString();
				if (id.startsWith("#")) {
					members.addAll(tags.computeIfAbsent(TagKey.create(key, ResourceLocation.parse(id.substring(1))), this::loadTag));
				} else if (byId.containsKey(ResourceLocation.parse(id))) {
					members.add(byId.get(ResourceLocation.parse(id)).value());
				} else {
					throw new IllegalStateException("Unknown " + key.location().getPath() + " " + id + " in tag " + tag.location());
				}
			}
		} catch (java.io.IOException ex) {
			throw new IllegalStateException(ex);
		}
		return members;
	}
}
