// Stand-in for Minecraft 1.20.1's SoundInstance: a sound the client plays at a place.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource m_235150_() { return RandomSource.m_216327_(); }

    ResourceLocation m_7904_();

    boolean m_7775_();

    double m_7772_();

    double m_7780_();

    double m_7778_();

    enum Attenuation { NONE, LINEAR }
}
