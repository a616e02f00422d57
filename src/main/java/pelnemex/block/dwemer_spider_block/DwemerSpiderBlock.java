package pelnemex.block.dwemer_spider_block;

import pelnemex.block.block.AnimatedEntityBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DwemerSpiderBlock extends AnimatedEntityBlock {
    public DwemerSpiderBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DwemerSpiderBlockEntity(pos, state);
    }
}
