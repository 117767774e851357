// Stand-in.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public List<ConfigValue<?>> getValues() { return values; }

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/**
		 * Drops the comment, unlike NeoForge, which writes it into the config file.
		 */
		public Builder comment(String comment) { return this; }

		public Builder push(String section) {
			path.add(section);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> key = new ArrayList<>(path);
			key.add(name);
			ConfigValue<T> value = new ConfigValue<>(key, defaultValue);
			values.add(value);
			return value;
		}

		/**
		 * The element validator is ignored here, so invalid list entries are accepted.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			return this.<List<? extends T>>define(name, defaultValue);
		}

		public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = this.value = defaultValue;
		}

		public List<String> getPath() { return path; }

		@Override
		public T get() { return value; }

		public void set(T value) { this.value = value; }

		public T getDefault() { return defaultValue; }
	}
}
