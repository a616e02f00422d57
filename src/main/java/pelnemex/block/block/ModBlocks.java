/*
 * Creates the mod's five blocks as static fields, so everything is registered once, when the class
 * is first initialized. For each block, registerBlock first hands a matching BlockItem to ModItems
 * under the same name, then registers the block under the mod namespace. metal() supplies the
 * shared base properties. registerModBlocks only logs, but calling it forces the class to load and
 * the fields to run.
 */
package pelnemex.block.block;

import pelnemex.PelneMex;
import pelnemex.block.dwemer_chest.DwemerChestBlock;
import pelnemex.block.dwemer_metal_pipe_gear.DwarvenMetalPipeGearBlock;
import pelnemex.block.dwemer_spider_block.DwemerSpiderBlock;
import pelnemex.item.ModItems;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Each block is registered with its block item under pelnemex:name when this class first loads.
 */
public class ModBlocks {
    /**
     * The three animated blocks add m_60955_() on top of metal(); the plain metal block and pipe
     * use metal() alone.
     */
    public static final Block DWEMER_CHEST = registerBlock("dwemer_chest", new DwemerChestBlock(metal().m_60955_()));
    public static final Block DWARVEN_SPIDER_BLOCK = registerBlock("dwarven_spider_block", new DwemerSpiderBlock(metal().m_60955_()));
    public static final Block DWEMER_METAL_BLOCK = registerBlock("dwemer_metal_block", new Block(metal()));
    public static final Block DWEMER_METAL_PIPE = registerBlock("dwemer_metal_pipe", new Block(metal()));
    public static final Block DWEMER_METAL_PIPE_GEAR = registerBlock("dwemer_metal_pipe_gear", new DwarvenMetalPipeGearBlock(metal().m_60955_()));

    private static BlockBehaviour.Properties metal() {
        // Each call builds a new Properties object, so the m_60955_() added for one block never
        // reaches another; 5.0 and 6.0 are the two values passed to m_60913_.
        return BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F);
    }

    private static Block registerBlock(String name, Block block) {
        ModItems.registerItem(name, new BlockItem(block, new FabricItemSettings()));
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(PelneMex.MOD_ID, name), block);
    }

    public static void registerModBlocks() {
        PelneMex.LOGGER.info("Registering blocks for " + PelneMex.MOD_ID);
    }
}
