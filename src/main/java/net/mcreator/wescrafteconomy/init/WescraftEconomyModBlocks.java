/*
 * Registers the mod's three blocks under the mod id through a deferred register. Each holder
 * resolves to its block only after registration has run.
 */
package net.mcreator.wescrafteconomy.init;

import net.mcreator.wescrafteconomy.WescraftEconomyMod;
import net.mcreator.wescrafteconomy.block.ATMBlock;
import net.mcreator.wescrafteconomy.block.PersonalMarketBlock;
import net.mcreator.wescrafteconomy.block.VendingMachineBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WescraftEconomyModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(WescraftEconomyMod.MODID);
	/**
	 * The string is the registry path, and WescraftEconomyModItems reuses it through
	 * getId().getPath() to name the matching block item.
	 */
	public static final DeferredBlock<Block> ATM = REGISTRY.register("atm", ATMBlock::new);
	public static final DeferredBlock<Block> VENDING_MACHINE = REGISTRY.register("vending_machine", VendingMachineBlock::new);
	public static final DeferredBlock<Block> PERSONAL_MARKET = REGISTRY.register("personal_market", PersonalMarketBlock::new);
}
