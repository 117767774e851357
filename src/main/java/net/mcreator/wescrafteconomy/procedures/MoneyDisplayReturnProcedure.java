/*
 * Returns the player's money as a dollar string, but only while the main-hand item carries the
 * mobile ATM enchantment; otherwise it returns "$??.??". A null entity gives an empty string.
 */
package net.mcreator.wescrafteconomy.procedures;

import net.mcreator.wescrafteconomy.network.WescraftEconomyModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MoneyDisplayReturnProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		if (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("wescraft_economy:mobile_atm_enchantment")))) != 0)) {
			// playerMoney is divided by 100 and rounded to two decimals: 12345.6 becomes 123.456,
			// then 12346 / 100, giving "$123.46". Whole results keep a single zero, so 12300 gives
			// "$123.0".
			return ("$" + Math.round(Math.pow(10, 2) * (entity.getData(WescraftEconomyModVariables.PLAYER_VARIABLES).playerMoney / 100)) / Math.pow(10, 2));
		}
		return ("$??.??");
	}
}
