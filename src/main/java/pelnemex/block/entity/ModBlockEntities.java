/*
 * Registers one block entity type for each of the three animated blocks, each built from the
 * entity's constructor and bound to its block in ModBlocks. The fields run when this class first
 * loads, and each builder reads a ModBlocks field, which loads and registers the blocks first.
 * registerModBlockEntities only logs; calling it is what triggers that loading.
 */
package pelnemex.block.entity;

import pelnemex.PelneMex;
import pelnemex.block.block.ModBlocks;
import pelnemex.block.dwemer_chest.DwemerChestBlockEntity;
import pelnemex.block.dwemer_metal_pipe_gear.DwarvenMetalPipeGearBlockEntity;
import pelnemex.block.dwemer_spider_block.DwemerSpiderBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    public static final BlockEntityType<DwemerChestBlockEntity> DWEMER_CHEST_ENTITY = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation(PelneMex.MOD_ID, "dwemer_chest"),
            FabricBlockEntityTypeBuilder.create(DwemerChestBlockEntity::new, ModBlocks.DWEMER_CHEST).build());

    /**
     * Registry names follow the block names, such as dwarven_spider_block and
     * dwemer_metal_pipe_gear, not the field or class names.
     */
    public static final BlockEntityType<DwemerSpiderBlockEntity> DWEMER_SPIDER_BLOCK_ENTITY = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation(PelneMex.MOD_ID, "dwarven_spider_block"),
            FabricBlockEntityTypeBuilder.create(DwemerSpiderBlockEntity::new, ModBlocks.DWARVEN_SPIDER_BLOCK).build());

    public static final BlockEntityType<DwarvenMetalPipeGearBlockEntity> DWARVEN_METAL_PIPE_GEAR = Registry.m_122965_(BuiltInRegistries.f_257049_,
            new ResourceLocation(PelneMex.MOD_ID, "dwemer_metal_pipe_gear"),
            FabricBlockEntityTypeBuilder.create(DwarvenMetalPipeGearBlockEntity::new, ModBlocks.DWEMER_METAL_PIPE_GEAR).build());

    public static void registerModBlockEntities() {
        PelneMex.LOGGER.info("Registering block entities for " + PelneMex.MOD_ID);
    }
}
