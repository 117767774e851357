// Stand-in.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public class AttachmentType<T> {
	private final Supplier<T> defaultValue;

	private AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }

	public T createDefault() { return defaultValue.get(); }

	public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

	public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> defaultValue) { return new Builder<>(defaultValue); }

	public static class Builder<T> {
		private final Supplier<T> defaultValue;

		private Builder(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }

		/**
		 * A no-op here; NeoForge copies the data to the respawned player.
		 */
		public Builder<T> copyOnDeath() { return this; }

		public AttachmentType<T> build() { return new AttachmentType<>(defaultValue); }
	}
}
