// Stand-in for Minecraft 1.20.1's TextureSheetParticle (with SingleQuadParticle's size).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;

public abstract class TextureSheetParticle extends Particle {
    /**
     * Fixed at 0.1 here, where the game picks a random size between 0.1 and 0.2.
     */
    protected float f_107663_ = 0.1F;
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public void m_108339_(SpriteSet sprites) { sprite = sprites.m_5819_(f_107224_, f_107225_); }
}
