// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Mob> PIG = register("pig", Builder.of(Mob::new, MobCategory.CREATURE));
	public static final EntityType<Player> PLAYER = register("player", Builder.of((type, level) -> null, MobCategory.MISC));
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.of((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), MobCategory.MISC));
	public static final EntityType<Villager> VILLAGER = register("villager", Builder.of(Villager::new, MobCategory.MISC));
	public static final EntityType<Monster> ZOMBIE = register("zombie", Builder.of(Monster::new, MobCategory.MONSTER));
	public static final EntityType<Monster> SKELETON = register("skeleton", Builder.of(Monster::new, MobCategory.MONSTER));
	public static final EntityType<Monster> CREEPER = register("creeper", Builder.of(Monster::new, MobCategory.MONSTER));
	public static final EntityType<Monster> SPIDER = register("spider", Builder.of(Monster::new, MobCategory.MONSTER));
	public static final EntityType<Monster> WITCH = register("witch", Builder.of(Monster::new, MobCategory.MONSTER));
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) { this.factory = factory; }

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), builder.build(name));
	}

	public T create(Level level) { return factory.create(this, level); }

	public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.isIn(tag, this); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		/**
		 * The category is dropped, unlike Minecraft, which keeps it in the type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		/**
		 * Returns the builder untouched; Minecraft records the size as the entity's dimensions.
		 */
		public Builder<T> sized(float width, float height) { return this; }

		public EntityType<T> build(String name) { return new EntityType<>(factory); }
	}
}
