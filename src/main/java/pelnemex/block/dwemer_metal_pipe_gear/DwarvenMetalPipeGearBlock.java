/*
 * Gear block that builds a DwarvenMetalPipeGearBlockEntity and gives it a ticker only on the
 * client side.
 */
package pelnemex.block.dwemer_metal_pipe_gear;

import pelnemex.block.block.AnimatedEntityBlock;
import pelnemex.block.entity.ModBlockEntities;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DwarvenMetalPipeGearBlock extends AnimatedEntityBlock {
    public DwarvenMetalPipeGearBlock(Properties properties) {
        super(properties, DwarvenMetalPipeGearBlockEntity::new);
    }

    /**
     * Only the client ticks the gear: all it does is keep its machine sound playing.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // On the client, the ticker is built from clientTick and the gear's registered entity
        // type; on the server, returning null means the entity is never ticked.
        return level.f_46443_ ? m_152132_(type, ModBlockEntities.DWARVEN_METAL_PIPE_GEAR, DwarvenMetalPipeGearBlockEntity::clientTick) : null;
    }
}
