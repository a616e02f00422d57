// Stand-in for Minecraft 1.20.1's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** As in the game: a block replaced by another takes its block entity with it. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (state.m_60734_() != newState.m_60734_()) level.m_46747_(pos);
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }

        /**
         * Both values are ignored, while the game keeps them as destroy time and explosion
         * resistance.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        /**
         * Returns unchanged, while the game turns off occlusion here.
         */
        public Properties m_60955_() { return this; }
    }
}
