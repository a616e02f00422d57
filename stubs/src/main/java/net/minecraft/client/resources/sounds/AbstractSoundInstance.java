// Stand-in for Minecraft 1.20.1's AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    protected boolean f_119582_;

    /**
     * Source and random are dropped here, while the game keeps both, and later uses the random to
     * pick the sound variant.
     */
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.location = sound.m_11660_(); }

    @Override
    public ResourceLocation m_7904_() { return location; }

    @Override
    public boolean m_7775_() { return f_119578_; }

    @Override
    public double m_7772_() { return f_119575_; }

    @Override
    public double m_7780_() { return f_119576_; }

    @Override
    public double m_7778_() { return f_119577_; }
}
