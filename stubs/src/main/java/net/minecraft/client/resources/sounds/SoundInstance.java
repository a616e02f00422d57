// Stand-in for Minecraft 1.20.1's SoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.util.*;

public interface SoundInstance {
    static RandomSource m_235150_() { return RandomSource.m_216327_(); }

    ResourceLocation m_7904_();

    boolean m_7775_();

    double m_7772_();

    double m_7780_();

    double m_7778_();

    enum Attenuation { NONE, LINEAR }
}
