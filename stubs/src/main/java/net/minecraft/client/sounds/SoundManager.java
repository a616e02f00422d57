// Stand-in for Minecraft 1.20.1's SoundManager.
package net.minecraft.client.sounds;

import java.util.*;

import net.minecraft.client.resources.sounds.*;
import net.minecraft.world.level.*;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();
    public final List<SoundInstance> playing = new ArrayList<>();

    /**
     * Only records and logs the sound here, where the game hands it to its sound engine.
     */
    public void m_120367_(SoundInstance sound) {
        played.add(sound);
        playing.add(sound);
        Level.trace.accept("client sound " + sound.m_7904_() + String.format(" at (%.1f, %.1f, %.1f)", sound.m_7772_(), sound.m_7780_(), sound.m_7778_()));
    }

    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }

    public void m_120399_(SoundInstance sound) {
        playing.remove(sound);
        Level.trace.accept("client sound stopped " + sound.m_7904_());
    }
}
