/*
 * Declares the four coin projectile entity types in the mod's entity register. Each is built with
 * the same 0.25 size when the register fires.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.mcreator.wescrafteconomy.entity.DimeProjectileEntity;
import net.mcreator.wescrafteconomy.entity.NickelProjectileEntity;
import net.mcreator.wescrafteconomy.entity.PennyProjectileEntity;
import net.mcreator.wescrafteconomy.entity.QuarterProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WescraftEconomyModEntities {
	/**
	 * The mod constructor attaches this to the mod bus; until then the holders below are
	 * unresolved.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, WescraftEconomyMod.MODID);
	/**
	 * MISC is the category for entities that are neither mobs nor natural spawns.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PennyProjectileEntity>> PENNY_PROJECTILE = register("penny_projectile", EntityType.Builder.<PennyProjectileEntity>of(PennyProjectileEntity::new, MobCategory.MISC));
	public static final DeferredHolder<EntityType<?>, EntityType<NickelProjectileEntity>> NICKEL_PROJECTILE = register("nickel_projectile", EntityType.Builder.<NickelProjectileEntity>of(NickelProjectileEntity::new, MobCategory.MISC));
	public static final DeferredHolder<EntityType<?>, EntityType<DimeProjectileEntity>> DIME_PROJECTILE = register("dime_projectile", EntityType.Builder.<DimeProjectileEntity>of(DimeProjectileEntity::new, MobCategory.MISC));
	public static final DeferredHolder<EntityType<?>, EntityType<QuarterProjectileEntity>> QUARTER_PROJECTILE = register("quarter_projectile", EntityType.Builder.<QuarterProjectileEntity>of(QuarterProjectileEntity::new, MobCategory.MISC));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is sized and built inside the supplier, so the type is made only when
		// registration runs. For example, "dime_projectile" yields a 0.25 by 0.25 type named
		// dime_projectile.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.sized(0.25f, 0.25f).build(registryname));
	}
}
