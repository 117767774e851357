/*
 * Listens for living-entity deaths and, for victims in the coindroppingmobs entity tag, spawns
 * randomly chosen coin and bill items at the death position, sometimes a wallet, and a resonate
 * sound if any coin dropped. Server config decides whether mobs drop money at all, whether the
 * killer's main-hand item needs the coined enchantment, and whether that enchantment's level adds
 * extra rolls. A single value, multiple, sets the odds: each denomination drops on a roll from 1
 * to ceil(multiple). Looting lowers multiple and villager victims halve it, and both raise the
 * drop chances.
 */
package net.mcreator.wescrafteconomy.procedures;

import javax.annotation.Nullable;

import net.mcreator.wescrafteconomy.configuration.ServerConfigConfiguration;
import net.mcreator.wescrafteconomy.init.WescraftEconomyModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class OnEntityKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// Deaths with no attacking entity pass a null source, and execute then returns without
			// dropping anything.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Overload for callers that have no event object.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Records whether any coin spawned. Only this decides whether the sound plays, so a wallet
		// drop alone is silent.
		boolean coined = false;
		double multiple = 0;
		// Passes when money drops are enabled, the victim has the tag, and either the enchantment
		// requirement is off or the main-hand item carries the coined enchantment at a nonzero
		// level.
		if (((ServerConfigConfiguration.MOBSDROPMONEY.get()) && entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("wescraft_economy:coindroppingmobs"))) && ((((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
				.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:coined_enchantment")))) != 0 && (ServerConfigConfiguration.COINEDENCHANTMENT.get())) || !(ServerConfigConfiguration.COINEDENCHANTMENT.get()))))) {
			coined = false;
			if ((0 != (sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING)))) {
				// Looting shrinks the roll range. With Looting 3 this gives 400 / (1.5 + 1) = 160,
				// and with Looting 1 it gives 400 / 1.5, which is about 266.7 and is rounded up to
				// 267 when rolled.
				multiple = 400 / ((((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING))) * 0.5) + 1);
			} else {
				multiple = 400;
			}
			if (entity instanceof Villager) {
				// Villager victims halve the range, so 400 becomes 200 and every drop becomes
				// twice as likely.
				multiple = 0.5 * multiple;
			}
			if ((ServerConfigConfiguration.COINEDENCHANTMENTMULTIPLIES.get())) {
				// Runs 5 rounds plus the coined enchantment level, so level 2 gives 7 rounds. An
				// item without the enchantment gives the base 5 rounds.
				for (int index0 = 0; index0 < (int) ((((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
						.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:coined_enchantment")))))) + 5); index0++) {
					// Mth.nextInt returns a value from 1 to the bound inclusive, so "2 >" hits
					// only on 1. That is a 1 in 400 chance at the default range. Each denomination
					// below rolls on its own, so one round can drop several items.
					if ((2 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.TEN_DOLLAR.get()));
							// The dropped item cannot be picked up for 10 ticks.
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					// The thresholds rise down the list, so cheaper coins drop more often. Five
					// dollars hits on 1 or 2 (2/400), and the penny's "12 >" hits on 1 to 11
					// (11/400).
					if ((3 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.FIVE_DOLLAR.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((4 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.ONE_DOLLAR.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((6 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.QUARTER.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((8 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.DIME.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((10 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.NICKEL.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((12 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.PENNY.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
				}
			} else {
				// Without the multiplier option, every kill gets exactly 5 rounds of the same
				// table, whatever the enchantment level.
				for (int index1 = 0; index1 < 5; index1++) {
					if ((2 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.TEN_DOLLAR.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((3 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.FIVE_DOLLAR.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((4 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.ONE_DOLLAR.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((6 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.QUARTER.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((8 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.DIME.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((10 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.NICKEL.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
					if ((12 > Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple)))) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.PENNY.get()));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						coined = true;
					}
				}
			}
			// The wallet is rolled once per death with a range ten times wider. That is 1 in 4000
			// by default and 1 in 2000 for a villager.
			if ((1 == Mth.nextInt(RandomSource.create(), 1, (int) Math.ceil(multiple * 10)))) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WescraftEconomyModItems.WALLET.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (coined && world instanceof Level _level) {
				// On the server, playSound with a null player is heard by all nearby players. On
				// the client the sound is played only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(
									ResourceLocation.parse("block.amethyst_block.resonate")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z,
							BuiltInRegistries.SOUND_EVENT.get(
									ResourceLocation.parse("block.amethyst_block.resonate")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
