/*
 * Chest block whose entity comes from DwemerChestBlockEntity's constructor; using the block opens
 * that entity's chest menu.
 */
package pelnemex.block.dwemer_chest;

import pelnemex.block.block.AnimatedEntityBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DwemerChestBlock extends AnimatedEntityBlock {
    public DwemerChestBlock(Properties properties) {
        super(properties, DwemerChestBlockEntity::new);
    }

    /**
     * The menu opens on the server; the client only reports success.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only on the server, and only if the block entity at pos really is a
        // Dwemer chest; otherwise nothing opens, but the same result is still returned.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof DwemerChestBlockEntity chest) {
            player.m_5893_(chest);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
