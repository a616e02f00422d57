/*
 * Animates the pipe gear with a looping "turn" animation and ties a looping sound to the block.
 * clientTick asks ClientSoundBridge to start the sound on every client tick, and removal asks it
 * to stop. Both calls identify the sound by the level's dimension key and the block position.
 */
package pelnemex.block.dwemer_metal_pipe_gear;

import pelnemex.block.entity.AnimatedBlockEntity;
import pelnemex.block.entity.ModBlockEntities;
import pelnemex.sound.ModSounds;
import pelnemex.util.ClientSoundBridge;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DwarvenMetalPipeGearBlockEntity extends AnimatedBlockEntity {
    public DwarvenMetalPipeGearBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DWARVEN_METAL_PIPE_GEAR, pos, state, "turn");
    }

    /**
     * Asks for the loop every tick; the sound client keeps one per block, so only the first call
     * starts it.
     */
    public static void clientTick(Level level, BlockPos pos, BlockState state, DwarvenMetalPipeGearBlockEntity gear) {
        ClientSoundBridge.startLoopingBlockSound(level.m_46472_(), pos, ModSounds.DWEMER_METAL_PIPE_GEAR_LOOP.m_11660_(), 1.0F, 1.0F);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Only on a client level, with the same dimension and position as the start call, so it is
        // this block's loop that stops.
        if (this.f_58857_ != null && this.f_58857_.f_46443_) {
            ClientSoundBridge.stopLoopingBlockSound(this.f_58857_.m_46472_(), this.f_58858_);
        }
    }
}
