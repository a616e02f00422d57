// Stand-in for Minecraft 1.20.1's SoundManager: records what plays and what stops; no audio.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.level.Level;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();
    public final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        played.add(sound);
        playing.add(sound);
        Level.trace.accept("client sound " + sound.m_7904_() + String.format(" at (%.1f, %.1f, %.1f)", sound.m_7772_(), sound.m_7780_(), sound.m_7778_()));
    }

    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
        Level.trace.accept("client sound stopped " + sound.m_7904_());
    }
}
