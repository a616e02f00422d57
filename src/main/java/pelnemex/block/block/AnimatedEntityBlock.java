package pelnemex.block.block;

import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block whose block entity GeckoLib draws, so the block itself has no static model.
 */
public abstract class AnimatedEntityBlock extends BaseEntityBlock {
    protected AnimatedEntityBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
