package pelnemex.sound;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

/**
 * Tracks one looping sound per world key and block position, in a static map that has no
 * synchronization.
 */
@Environment(EnvType.CLIENT)
public final class DwemerBlockSoundClient {
    private DwemerBlockSoundClient() {}

    /** Simple key so we can track one active sound per-block per-world. */
    @Environment(EnvType.CLIENT)
    private record Key(ResourceKey<Level> worldKey, BlockPos pos) {
        /**
         * Normalising the position here makes equal positions produce equal keys, even if the
         * caller later changes its object.
         */
        private Key {
            pos = pos.m_7949_(); // immutable
        }
    }

    /**
     * Entries leave only through stopLoopingBlockSound, or when a stopped or dropped entry is replaced.
     */
    private static final Map<Key, LoopingBlockSoundInstance> ACTIVE = new HashMap<>();

    /** Start a looping block sound at the block position (client only). */
    public static void startLoopingBlockSound(
            ResourceKey<Level> worldKey,
            BlockPos pos,
            ResourceLocation soundId,
            float volume,
            float pitch
    ) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing starts unless the client, its current level and its sound manager all exist.
        if (mc == null || mc.f_91073_ == null || mc.m_91106_() == null) return;

        // If it's not the current dimension, ignore.
        if (!Objects.equals(mc.f_91073_.m_46472_(), worldKey)) return;

        Key key = new Key(worldKey, pos);

        // If already playing, don't spam duplicates.
        LoopingBlockSoundInstance existing = ACTIVE.get(key);
        if (existing != null) {
            // A live entry blocks a second start for the same block; one the engine dropped is replaced.
            if (!existing.isStopped() && mc.m_91106_().m_120403_(existing)) return;
            ACTIVE.remove(key);
        }

        SoundEvent soundEvent = BuiltInRegistries.f_256894_.m_7745_(soundId);
        // An unregistered id starts nothing and leaves no entry in the map.
        if (soundEvent == null) {
            // Unknown sound id
            return;
        }

        LoopingBlockSoundInstance sound = new LoopingBlockSoundInstance(soundEvent, pos, volume, pitch);
        // Recorded before playing so that a later stop can find it.
        ACTIVE.put(key, sound);
        mc.m_91106_().m_120367_(sound);
    }

    /** Stop a previously started looping sound (client only). */
    public static void stopLoopingBlockSound(ResourceKey<Level> worldKey, BlockPos pos) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.m_91106_() == null) return;

        Key key = new Key(worldKey, pos);
        // Removing first makes a repeated stop call a no-op.
        LoopingBlockSoundInstance sound = ACTIVE.remove(key);
        if (sound != null) {
            sound.stopLoop();
            mc.m_91106_().m_120399_(sound);
        }
    }

    @Environment(EnvType.CLIENT)
    private static class LoopingBlockSoundInstance extends AbstractSoundInstance {
        private boolean stopped = false;

        protected LoopingBlockSoundInstance(SoundEvent soundEvent, BlockPos pos, float volume, float pitch) {
            super(soundEvent, SoundSource.BLOCKS, SoundInstance.m_235150_());
            this.f_119578_ = true;   // looping
            this.f_119579_ = 0;      // no delay between loops
            this.f_119573_ = volume;
            this.f_119574_ = pitch;

            // Adding 0.5 centres the sound in the block, so 10,64,-3 becomes 10.5,64.5,-2.5.
            this.f_119575_ = pos.m_123341_() + 0.5D;
            this.f_119576_ = pos.m_123342_() + 0.5D;
            this.f_119577_ = pos.m_123343_() + 0.5D;

            this.f_119580_ = SoundInstance.Attenuation.LINEAR;
            this.f_119582_ = false; // positioned in the world, not relative to the listener
        }

        public void stopLoop() {
            this.stopped = true;
        }

        public boolean isStopped() {
            return stopped;
        }
    }
}
