// Stand-in for Minecraft 1.20.1's BlockEntityType: makes the block entity of its blocks.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<T> factory;

    public BlockEntityType(BlockEntitySupplier<T> factory, Set<Block> blocks) {
        this.factory = factory;
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public T m_155264_(BlockPos pos, BlockState state) { return factory.create(pos, state); }
}
