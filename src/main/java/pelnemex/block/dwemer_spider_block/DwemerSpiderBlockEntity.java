/*
 * Block entity for the spider block; it loops the "idle" animation and keeps no data or ticking of
 * its own.
 */
package pelnemex.block.dwemer_spider_block;

import pelnemex.block.entity.AnimatedBlockEntity;
import pelnemex.block.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DwemerSpiderBlockEntity extends AnimatedBlockEntity {
    public DwemerSpiderBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DWEMER_SPIDER_BLOCK_ENTITY, pos, state, "idle");
    }
}
