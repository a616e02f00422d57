/*
 * Base for blocks drawn by their block entity: each subclass passes in a factory that builds the
 * entity for a position and state, and the block reports an animated-entity render shape in place
 * of a static model.
 */
package pelnemex.block.block;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block whose block entity GeckoLib draws, so the block itself has no static model.
 */
public abstract class AnimatedEntityBlock extends BaseEntityBlock {
    /**
     * Given by the subclass, usually as a block entity constructor reference.
     */
    private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;

    protected AnimatedEntityBlock(Properties properties, BiFunction<BlockPos, BlockState, BlockEntity> blockEntity) {
        super(properties);
        this.blockEntity = blockEntity;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Hands the same position and state to the factory, so the subclass constructor alone
        // decides which entity type is created.
        return blockEntity.apply(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
