// Stand-in for Minecraft 1.20.1's BlockEntity: position, level, removal and save/load.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public Level m_58904_() { return f_58857_; }

    public void m_142339_(Level level) { this.f_58857_ = level; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    public boolean m_58901_() { return removed; }

    public void m_7651_() { removed = true; }

    public void m_6596_() { }

    public void m_142466_(CompoundTag tag) { }

    protected void m_183515_(CompoundTag tag) { }

    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
